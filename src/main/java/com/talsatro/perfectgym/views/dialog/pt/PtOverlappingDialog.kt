/*
 * Wraps PtOverlappingBox in a non-cancelable AlertDialog and exposes the dialog's events. render
 * is the driver. A state equal to the last one is ignored. A non-null state creates the dialog on
 * first use, and a null state dismisses it and drops the reference. Every accepted state is then
 * passed to the DialogView with translated confirm and cancel labels.
 */
package com.talsatro.perfectgym.views.dialog.pt

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.DialogEvent
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.DialogView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PtOverlappingDialog(private val context: Context) : PGView<PtOverlappingBox.State?, DialogEvent> {

    override val events: Relay<DialogEvent> = PublishRelay.create()

    private var currentState: PtOverlappingBox.State? = null
    private var dialog: AlertDialog? = null
    private var dialogView: DialogView<PtOverlappingBox.State, PtOverlappingBox>? = null

    override fun render(state: PtOverlappingBox.State?) {
        // State is a data class, so an equal but separately built state also returns early here.
        if (currentState == state) return
        currentState = state
        setupDialog(show = state != null)
        // On the first non-null state, createDialog has just assigned dialogView, so the content
        // reaches the new view.
        dialogView?.render(
            DialogState(
                content = state,
                positiveButtonText = DI.translate(R.string.android_dialog_pt_overlapping_pt_button_confirm),
                negativeButtonText = DI.translate(R.string.android_dialog_pt_overlapping_pt_button_cancel)
            )
        )
    }

    /**
     * Only dismisses; dialog stays set, so no new dialog is created until a null state runs
     * destroyDialog.
     */
    fun dismiss() = dialog?.dismiss()

    private fun setupDialog(show: Boolean) {
        when {
            show && dialog == null -> createDialog()
            !show && dialog != null -> destroyDialog()
        }
    }

    private fun destroyDialog() {
        dismiss()
        dialog = null
    }

    private fun createDialog() {
        val box = PtOverlappingBox(context)
        val dialogView = DialogView(context, box)
        // Events from each new DialogView are fed into this class's events relay.
        dialogView.events.subscribeForever(events)
        this.dialogView = dialogView
        dialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
            .setView(dialogView)
            .create()
            .apply { setCancelable(false) }
            .also { dialog -> dialog.show() }
    }
}
