/*
 * Invoking this object calls filterClubModelImpl with app model output and FilterClub events and
 * returns the FilterClub state stream paired with AppEvents.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.products.filter.FilterClub
import com.talsatro.perfectgym.profile.products.filter.filterClubModelImpl
import io.reactivex.Observable

internal object DIProvideFilterClubModelClosure : (AppModelOutput, Observable<FilterClub.Event>) -> Pair<Observable<FilterClub.State>, Observable<AppEvent>> by ::filterClubModelImpl
