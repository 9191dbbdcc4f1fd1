/*
 * Turns photo-source requests into picked photos. Each invoke pushes a PhotoSource into requestS,
 * and the init block wires that relay through switchMap to a fetch on the current activity. The
 * fetch uses square crop options tinted with the accent color, and its results are forwarded to
 * pickedPhotoS. Because of switchMap, a new request drops the still-pending fetch for the previous
 * one.
 */
package com.talsatro.perfectgym.util

import android.app.Application
import com.talsatro.perfectgym.R
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable

class AndroidPhotosManager(
    application: Application
) : (PhotoSource) -> Unit, PhotosPublisher {

    private val cropOptions = UCrop.Options()
        .apply {
            // A 1:1 ratio limits the crop to a square.
            withAspectRatio(1F, 1F)
            val color = application.getCompatColor(R.color.colorAccent)
            setStatusBarColor(color)
            setToolbarColor(color)
            setActiveWidgetColor(color)
        }

    private val requestS: PublishRelay<PhotoSource> = PublishRelay.create()
    override val pickedPhotoS: Relay<Photo> = PublishRelay.create()

    init {
        // Registered once per instance, before the request chain is wired.
        RxPaparazzo.register(application)

        requestS
            .toPhotoS()
            .subscribeForever(pickedPhotoS)
    }

    override operator fun invoke(source: PhotoSource) {
        requestS.accept(source)
    }

    private fun Observable<PhotoSource>.toPhotoS() =
        switchMap { photoSource -> currentActivity.getPhotoOrEmpty(photoSource, cropOptions) }
}
