/*
 * Singleton mapping function that takes a system photo-picked event and returns only the photo it
 * carries.
 */
package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.util.Photo

internal object AccountsAppModelAccountsAppModelPickedPhotoSClosure : (AppEvent.System.PhotoPicked) -> Photo {
    override fun invoke(photoPicked: AppEvent.System.PhotoPicked) = photoPicked.photo
}
