/*
 * Drives a modal dialog through the personal-training cancellation flow. render compares against
 * the last state, shows or tears down a single non-cancelable AlertDialog, and then feeds a
 * DialogState built for that state into a plain DialogView. The confirmation step asks a question
 * about the booked session, the in-progress step shows an animated progress icon, and the summary
 * reports success or the failure message. Events from the dialog view are forwarded into events
 * for the owner to act on.
 */
package com.talsatro.perfectgym.views.dialog.pt

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.date
import com.talsatro.perfectgym.data.displayStartTime
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.DialogEvent
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.DialogView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PtCancellingDialog(
    private val context: Context
) : PGView<PtCancellingFlow.State, DialogEvent> {

    override val events: Relay<DialogEvent> = PublishRelay.create()

    private var currentState: PtCancellingFlow.State? = null
    private var dialog: AlertDialog? = null
    /**
     * Built from the context alone with no extra content box, so every state here carries only an
     * icon, text and buttons.
     */
    private var dialogView: DialogView<Any, Nothing>? = null

    override fun render(state: PtCancellingFlow.State?) {
        // Equal states are ignored, so the flow can emit the same state repeatedly without
        // rebuilding the dialog.
        if (currentState == state) return
        currentState = state

        // Runs first because createDialog is what assigns dialogView; otherwise the render call
        // below would find null on the first Confirmation.
        setupDialog(state != null && state != PtCancellingFlow.State.Idle)
        dialogView?.render(createDialogState(state))
    }

    private fun createDialogState(state: PtCancellingFlow.State?): DialogState<Any> =
        when (state) {
            is PtCancellingFlow.State.Confirmation -> createCancelConfirmationState(state)
            // Idle and null yield an empty state; the dialog has already been dismissed for them
            // above.
            PtCancellingFlow.State.Idle, null -> DialogState()
            PtCancellingFlow.State.InProgress -> createInProgressState()
            is PtCancellingFlow.State.Summary -> createCancellingSummaryState(state)
        }

    /**
     * Question dialog with the booked session as the receiver of with. Its description fills the
     * template with the session name, trainer, club, localized date and start time, in that
     * argument order.
     */
    private fun createCancelConfirmationState(state: PtCancellingFlow.State.Confirmation) = DialogState<Any>(
        icon = R.drawable.ic_question,
        title = DI.translate(R.string.android_dialog_pt_booking_cancel_confirmation_title),
        description = with(state.bookedPt) {
            DI.translate(
                R.string.android_dialog_pt_booking_cancel_confirmation_description,
                null,
                name,
                trainerName,
                clubName,
                getDisplayLocalizedDate(date()),
                displayStartTime()
            )
        },
        cancelButtonText = DI.translate(R.string.android_dialog_pt_booking_cancel_confirmation_button_cancel),
        confirmButtonText = DI.translate(R.string.android_dialog_pt_booking_cancel_confirmation_button_confirm)
    )

    /**
     * Success shows a fixed message that takes nothing from the result, while failure shows the
     * error text.
     */
    private fun createCancellingSummaryState(summary: PtCancellingFlow.State.Summary): DialogState<Any> =
        when (summary.result) {
            is FetchDataResult.Success -> createSuccessCancellingState()
            is FetchDataResult.Failure -> createFailureState(summary.result)
        }

    /**
     * Uses the throwable's message when present and otherwise the failure's own message.
     */
    private fun createFailureState(result: FetchDataResult.Failure<Long>) = DialogState<Any>(
        icon = R.drawable.ic_warning,
        title = DI.translate(R.string.android_dialog_booking_error_title),
        description = result.throwable?.message ?: result.message,
        confirmButtonText = DI.translate(R.string.android_dialog_booking_error_button_confirm)
    )

    private fun createSuccessCancellingState() = DialogState<Any>(
        icon = R.drawable.ic_booking_canceled,
        title = DI.translate(R.string.android_dialog_pt_booking_cancel_summary_success_title),
        description = DI.translate(R.string.android_dialog_pt_booking_cancel_summary_success_description),
        confirmButtonText = DI.translate(R.string.android_dialog_booking_error_button_confirm)
    )

    private fun createInProgressState() = DialogState<Any>(
        icon = R.drawable.animated_progressbar,
        title = DI.translate(R.string.android_dialog_booking_waiting_title),
        description = DI.translate(R.string.android_dialog_booking_waiting_description)
    )

    private fun setupDialog(showDialog: Boolean) {
        when {
            // Reuses an existing dialog across consecutive non-idle states instead of stacking new
            // ones.
            showDialog && dialog == null -> createDialog()
            showDialog.not() && dialog != null -> destroyDialog()
        }
    }

    private fun createDialog() {
        // Events from the inner view are passed on through this class's events relay.
        dialogView = DialogView(context).apply {
            events.subscribeForever(this@PtCancellingDialog.events)
        }
        dialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
            .setView(dialogView)
            .create()
            .apply {
                // Back presses and outside taps cannot close it; only a return to Idle or null, or
                // a call to dismiss, does.
                setCancelable(false)
            }.also { it.show() }
    }

    private fun destroyDialog() {
        // Dropping the reference lets a later non-idle state create a new dialog.
        dismiss()
        dialog = null
    }

    /**
     * Closes the visible dialog, if any, without clearing the dialog reference or currentState.
     */
    fun dismiss() = dialog?.dismiss()
}
