/*
 * Casts the view to FullProgressView and applies the first example, which shows the wreath and
 * middle titles.
 */
package com.talsatro.perfectgym.util

import android.view.View
import com.talsatro.perfectgym.widget.FullProgressView

internal class DebugViewOptionsGetClosure8(private val view: View) : () -> Unit {
    override fun invoke() {
        (view as FullProgressView).renderExampleState1()
    }
}
