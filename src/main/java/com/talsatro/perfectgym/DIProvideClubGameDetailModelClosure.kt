/*
 * Delegates to clubGameDetailModelImpl. The event input is typed Observable<Any>, and the result
 * pairs ClubGame states with AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubgames.detail.ClubGame
import com.talsatro.perfectgym.clubgames.detail.clubGameDetailModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClubGameDetailModelClosure : (AppModelOutput, Observable<Any>) -> Pair<Observable<ClubGame.State>, Observable<AppEvent>> by ::clubGameDetailModelImpl
