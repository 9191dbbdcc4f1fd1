/*
 * Exposes a stream of photos the user has picked.
 */
package com.talsatro.perfectgym.util

import io.reactivex.Observable

interface PhotosPublisher {
    val pickedPhotoS: Observable<Photo>
}
