/*
 * Describes what the fullscreen photo screen shows: a club's photo URLs and which one is selected.
 */
package com.talsatro.perfectgym.photo

interface FullscreenPhoto {
    data class State(
        val photosUrls: List<String> = emptyList(),
        val selectedPhotoUrl: String? = null
    )
}
