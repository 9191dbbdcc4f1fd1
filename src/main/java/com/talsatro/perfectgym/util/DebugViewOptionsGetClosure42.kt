/*
 * Fallback action that shows a toast through the view's context instead of changing the view.
 */
package com.talsatro.perfectgym.util

import android.view.View

internal class DebugViewOptionsGetClosure42(private val view: View) : () -> Unit {
    override fun invoke() {
        view.context.showToast("no debug options for this view")
    }
}
