/*
 * A singleton function object that delegates invoke to challengeModelImpl, turning app model
 * output and Challenge events into state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubgames.challenge.Challenge
import com.talsatro.perfectgym.clubgames.challenge.challengeModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideChallengeModelClosure : (AppModelOutput, Observable<Challenge.Event>) -> Pair<Observable<Challenge.State>, Observable<AppEvent>> by ::challengeModelImpl
