/*
 * Casts the view to PGView and renders the one-entry membership list without an icon URL.
 */
package com.talsatro.perfectgym.util

import android.view.View
import com.talsatro.perfectgym.PGView

internal class DebugViewOptionsGetClosure40(private val view: View) : () -> Unit {
    override fun invoke() {
        (view as PGView<Any?, *>).renderAndLog(fakeMultipleMembershipsFoundViewState1)
    }
}
