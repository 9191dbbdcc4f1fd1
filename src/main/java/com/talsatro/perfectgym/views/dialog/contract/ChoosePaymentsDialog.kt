/*
 * ChoosePaymentsDialog hosts ChoosePaymentsView in a cancelable AlertDialog. It forwards the
 * view's two payment choices and adds Hide whenever the dialog is dismissed. State carries an
 * amount and an optional due date. Rendering null hides the dialog.
 */
package com.talsatro.perfectgym.views.dialog.contract

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ChoosePaymentsDialog(context: Context) : PGView<ChoosePaymentsDialog.State?, ChoosePaymentsDialog.Event> {

    data class State(val amount: String, val dueDate: String?)
    override val events: Relay<Event> = PublishRelay.create()

    private val dialogView = ChoosePaymentsView(context)
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
            .setView(dialogView)
            .setCancelable(true)
            .create()

    init {
        dialogView.events.subscribeForever(events)
        /**
         * Fires on dismiss(), back presses and outside taps, so every way of closing emits Hide.
         */
        dialog.setOnDismissListener { events.put(Event.Hide) }
    }

    override fun render(state: State?) {
        if (state != null) {
            dialogView.render(state)
            dialog.show()
        } else {
            // hide() does not run the dismiss listener, so no Hide event follows.
            dialog.hide()
        }
    }

    fun dismiss() = dialog.dismiss()

    sealed class Event {
        object PayOutstanding : Event()
        object PayOutstandingAndUpcoming : Event()
        object Hide : Event()
    }
}
