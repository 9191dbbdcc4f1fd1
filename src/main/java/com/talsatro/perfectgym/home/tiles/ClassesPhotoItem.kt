/*
 * Icon row item that shows the photo of one classes tag.
 */
package com.talsatro.perfectgym.home.tiles

import com.talsatro.perfectgym.util.ClassesTag

internal data class ClassesPhotoItem(val classesTag: ClassesTag) : ClassItem()
