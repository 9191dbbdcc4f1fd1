/*
 * Invoking this object runs clubDetailsModel on the app model output and ClubDetailsUi events,
 * returning the state stream and the AppEvent stream.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.clubs.details.clubDetailsModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClubDetailsModelClosure : (AppModelOutput, Observable<ClubDetailsUi.Event>) -> Pair<Observable<ClubDetailsUi.State>, Observable<AppEvent>> by ::clubDetailsModel
