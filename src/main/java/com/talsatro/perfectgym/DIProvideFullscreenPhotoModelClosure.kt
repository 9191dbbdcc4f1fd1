/*
 * Delegates to fullscreenPhotoModelImpl. Unlike its neighbours, its event input is itself an
 * AppEvent stream, and the result pairs FullscreenPhoto states with AppEvents.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.photo.FullscreenPhoto
import com.talsatro.perfectgym.photo.fullscreenPhotoModelImpl
import io.reactivex.Observable

internal object DIProvideFullscreenPhotoModelClosure : (AppModelOutput, Observable<AppEvent>) -> Pair<Observable<FullscreenPhoto.State>, Observable<AppEvent>> by ::fullscreenPhotoModelImpl
