/*
 * Walks a ViewGroup's children by index, rechecking childCount at every step.
 */
package com.talsatro.perfectgym.util

import android.view.View
import android.view.ViewGroup

import java.util.NoSuchElementException

class ViewUtilsViewsIteratorClosure1x1 internal constructor(private val group: ViewGroup) : Iterator<View> {

    var index = 0

    override fun hasNext() = index < group.childCount

    /**
     * Post-increment returns the child at the current index, then advances.
     */
    override fun next(): View =
        if (!hasNext()) throw NoSuchElementException()
        else group.getChildAt(index++)
}
