/*
 * Forwards invocations to competitionModelImpl, which takes app model output and Competition
 * events and returns a pair of Competition state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubgames.competition.Competition
import com.talsatro.perfectgym.clubgames.competition.competitionModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideCompetitionModelClosure : (AppModelOutput, Observable<Competition.Event>) -> Pair<Observable<Competition.State>, Observable<AppEvent>> by ::competitionModelImpl
