/*
 * Casts the view to TextView and sets a fixed long string, the "long text" option of the debug
 * menu.
 */
package com.talsatro.perfectgym.util

import android.view.View
import android.widget.TextView

internal class DebugViewOptionsGetClosure4(private val view: View) : () -> Unit {
    override fun invoke() {
        (view as TextView).text = "fdsjkldf jalk fjadlk fjdkal fjadkflafdk slad sdd"
    }
}
