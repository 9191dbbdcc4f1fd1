/*
 * Derives fullscreen photo state from the selected club and the selected photo URL held in the app
 * model's club output. The outer overload feeds those two streams into the inner one and emits no
 * app events. The inner one merges the two streams with combineLatest.
 */
package com.talsatro.perfectgym.photo

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

fun fullscreenPhotoModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<AppEvent>
): Pair<Observable<FullscreenPhoto.State>, Observable<AppEvent>> {
    return appModelOutput.clubs.run {
        fullscreenPhotoModelImpl(selectedClubDetailsS, selectedPhotoUrlS) to Observable.empty<AppEvent>()
    }
}

fun fullscreenPhotoModelImpl(
    selectedClubS: Observable<Optional<ClubDetails>>,
    selectedPhotoUrlS: Observable<Optional<String>>
): Observable<FullscreenPhoto.State> =
    Observable.combineLatest(selectedClubS, selectedPhotoUrlS,
        BiFunction<Optional<ClubDetails>, Optional<String>, FullscreenPhoto.State> { (clubDetails), (selectedPhotoUrl) ->
            FullscreenPhoto.State(clubDetails?.photosUrls.orEmpty(), selectedPhotoUrl)
        })
