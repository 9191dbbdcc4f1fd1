/*
 * Casts the view to FullProgressView and applies the second example, with top titles and a
 * divider.
 */
package com.talsatro.perfectgym.util

import android.view.View
import com.talsatro.perfectgym.widget.FullProgressView

internal class DebugViewOptionsGetClosure9(private val view: View) : () -> Unit {
    override fun invoke() {
        (view as FullProgressView).renderExampleState2()
    }
}
