/*
 * Chooses whether a photo is taken with the camera or picked from the gallery.
 */
package com.talsatro.perfectgym.util

enum class PhotoSource {
    CAMERA,
    GALLERY
}
