/*
 * Gets a photo from the camera or gallery through RxPaparazzo, crops it with the given UCrop
 * options, and delivers it as a Photo stream.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.net.Uri
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

val Photo.uri: Uri? get() = file?.let { Uri.fromFile(it) }

/**
 * A null activity yields an empty stream.
 */
internal fun Activity?.getPhotoOrEmpty(
        source: PhotoSource,
        cropOptions: UCrop.Options
): Observable<Photo> = this
        ?.getPhoto(source, cropOptions)
        ?: Observable.empty()

/**
 * Work runs on the io scheduler, and any error becomes a single Photo with a null file instead of
 * failing the stream.
 */
private fun Activity.getPhoto(source: PhotoSource, cropOptions: UCrop.Options): Observable<Photo> =
        RxPaparazzo.single(this).crop(cropOptions)
        .using(source)
        .subscribeOn(Schedulers.io())
        .toPhoto()
        .onErrorResumeNext(Observable.just(Photo(null)))

private fun RxPaparazzo.SingleSelectionBuilder<Activity>.using(source: PhotoSource) = when (source) {
    PhotoSource.CAMERA -> usingCamera()
    PhotoSource.GALLERY -> usingGallery()
}

/**
 * Results other than RESULT_OK, such as a cancelled picker, are dropped, so the stream emits
 * nothing for them.
 */
private fun Observable<Response<Activity, FileData>>.toPhoto() = filter { it.resultCode() == Activity.RESULT_OK }
        .map { it.data().file.optional }
        .map { Photo(it.value) }
