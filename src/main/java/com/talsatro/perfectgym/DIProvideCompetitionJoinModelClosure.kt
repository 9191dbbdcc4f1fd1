/*
 * Invoking this object runs competitionJoinModelImpl. It shares the JoinGame event and state types
 * used by the challenge join closure and also returns AppEvents.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.competition.join.competitionJoinModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideCompetitionJoinModelClosure : (AppModelOutput, Observable<JoinGame.Event>) -> Pair<Observable<JoinGame.State>, Observable<AppEvent>> by ::competitionJoinModelImpl
