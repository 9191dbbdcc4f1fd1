/*
 * Wraps a DialogView in an AlertDialog and re-publishes the view's events on its own relay. A
 * non-null state is rendered into the view and shows the dialog, while null hides it. Any
 * dismissal pushes CancelDialogEvent into the view's events, so subscribers receive it like a
 * button event.
 */
package com.talsatro.perfectgym.views.dialog.confirmation

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.DialogEvent
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.DialogView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ConfirmationDialog(val context: Context) : PGView<DialogState<Any>?, DialogEvent> {

    private val dialogView = DialogView(context)

    override val events: Relay<DialogEvent> = PublishRelay.create()

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(dialogView)
        .create().apply {
            // This fires on back presses and on dismiss() alike, so every dismissal reports a
            // cancel.
            setOnDismissListener {
                dialogView.events.accept(CancelDialogEvent)
            }
        }

    val isVisible: Boolean
        get() = dialog.isShowing

    fun dismiss() = dialog.dismiss()

    init {
        dialogView.events.subscribeForever(events)
    }

    override fun render(state: DialogState<Any>?) {
        if (state != null) {
            dialogView.render(state)
            dialog.show()
        } else {
            // hide() keeps the dialog and does not trigger the dismiss listener, so no cancel
            // event is sent.
            dialog.hide()
        }
    }
}
