/*
 * Casts the view to PGView and renders one sample AvailableMembership with id 1, built anew on
 * each invocation rather than shared like the list samples.
 */
package com.talsatro.perfectgym.util

import android.view.View
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.membership.Membership

internal class DebugViewOptionsGetClosure38(private val view: View) : () -> Unit {
    override fun invoke() {
        (view as PGView<Any?, *>).renderAndLog(
            Membership.AvailableMembership(
                id = 1L,
                name = "One and only company",
                iconUrl = "https://png.icons8.com/search"
            )
        )
    }
}
