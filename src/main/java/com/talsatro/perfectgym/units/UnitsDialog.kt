/*
 * Shows a UnitsView inside a DialogView hosted by an AlertDialog. Rendering units fills the dialog
 * and shows it, and rendering null hides it. DialogView's confirm and cancel events are mapped to
 * UnitsConfirmEvent or UnitsCancelEvent and forwarded to events.
 */
package com.talsatro.perfectgym.units

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.DialogView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class UnitsDialog(context: Context) : PGView<Units?, UnitsDialogEvent> {

    private val unitsView = UnitsView(context)
    private val dialogView = DialogView<Units, UnitsView>(context, unitsView)
    private val dialog = AlertDialog.Builder(context)
        .setView(dialogView)
        .create()

    override val events: Relay<UnitsDialogEvent> = PublishRelay.create()

    init {
        // Dismissing the dialog counts as cancelling it.
        dialog.setOnDismissListener {
            // Feeds the dismissal into dialogView's own event stream, so it goes through the same
            // mapping as a pressed cancel button.
            dialogView.events.accept(CancelDialogEvent)
        }
        dialogView.events
            .map {
                when(it) {
                    // Takes the units currently selected in unitsView, which can differ from the
                    // units last passed to render.
                    ConfirmDialogEvent -> UnitsConfirmEvent(unitsView.units)
                    CancelDialogEvent -> UnitsCancelEvent
                }
            }
            .subscribeForever(events)
    }

    /**
     * Dismissing triggers the dismiss listener, so this also emits UnitsCancelEvent; hide in
     * render does not.
     */
    fun dismiss() = dialog.dismiss()

    override fun render(state: Units?) = when (state) {
        null -> dialog.hide()
        else -> {
            // Fills in the content before showing, so the dialog never appears with stale content.
            dialogView.render(unitsDialogState(state))
            dialog.show()
        }
    }
}

/**
 * The rendered units become the dialog content, and both button labels are looked up through
 * DI.translate.
 */
private fun unitsDialogState(units: Units) =
    DialogState(
        headerImage = R.drawable.ic_question,
        content = units,
        negativeButtonText = DI.translate(R.string.glossary_cancel),
        positiveButtonText = DI.translate(R.string.android_common_dialog_button_confirm)
    )
