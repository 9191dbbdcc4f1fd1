/*
 * An app command asking for a photo to be picked from the given source.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.PhotoSource

data class PickPhoto(val source: PhotoSource) : AppCommand()
