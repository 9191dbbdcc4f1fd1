/*
 * Invoking this object forwards the app model output and JoinGame events to challengeJoinModelImpl
 * and returns its state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.challenge.join.challengeJoinModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideChallengeJoinModelClosure : (AppModelOutput, Observable<JoinGame.Event>) -> Pair<Observable<JoinGame.State>, Observable<AppEvent>> by ::challengeJoinModelImpl
