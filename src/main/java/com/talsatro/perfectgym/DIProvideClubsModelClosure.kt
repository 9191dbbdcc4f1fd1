/*
 * Delegates invoke to clubsModelImpl, so app model output and Clubs events become Clubs state and
 * AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubs.Clubs
import com.talsatro.perfectgym.clubs.clubsModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClubsModelClosure : (AppModelOutput, Observable<Clubs.Event>) -> Pair<Observable<Clubs.State>, Observable<AppEvent>> by ::clubsModelImpl
