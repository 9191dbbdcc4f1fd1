package com.talsatro.perfectgym.goals

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.talsatro.perfectgym.awaitValue
import org.robolectric.shadows.ShadowDialog

// The button `id` of a dialog this screen shows, once shown (the home dashboard's own dialogs stay shown under it).
fun Activity.awaitDialogButton(id: Int): View = awaitValue {
    ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.window?.decorView?.visibility == View.VISIBLE }
        .filter { dialog -> generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it == this } }
        .firstNotNullOfOrNull { it.findViewById<View>(id) }
}
