/*
 * Invoking this object calls clubsFilterModelImpl with app model output and ClubsFilter events and
 * returns its pair of state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubs.filter.ClubsFilter
import com.talsatro.perfectgym.clubs.filter.clubsFilterModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClubsFilterModelClosure : (AppModelOutput, Observable<ClubsFilter.Event>) -> Pair<Observable<ClubsFilter.State>, Observable<AppEvent>> by ::clubsFilterModelImpl
