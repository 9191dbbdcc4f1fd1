package com.talsatro.perfectgym.util

import android.view.View

import kotlin.reflect.KProperty

/**
 * Gets and sets visibility of a view.
 *
 * @param provideView view property getter.
 * @param goneWhenFalse true if the view should be GONE when FALSE, false if it should be INVISIBLE instead.
 */
class ViewVisibilityDelegate(private val goneWhenFalse: Boolean = true, provideView: () -> View) {

    /**
     * The view is looked up on the first get or set, so the provider may point at a view that is
     * not yet inflated when the delegate is built.
     */
    private val view: View by lazy(provideView)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = view.isVisible

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        // False maps to GONE or INVISIBLE depending on goneWhenFalse. True is always VISIBLE.
        view.visibility = if (value) View.VISIBLE else if (goneWhenFalse) View.GONE else View.INVISIBLE
    }
}
