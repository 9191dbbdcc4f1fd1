/*
 * Back-button action: forwards to onBackPressed when the context is an Activity; with any other
 * context the click does nothing.
 */
package com.talsatro.perfectgym.classes.details

import android.app.Activity
import android.content.Context

internal class ClassesDetailsScreenClosure1x3(private val context: Context) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        (context as? Activity)?.onBackPressed()
    }
}
