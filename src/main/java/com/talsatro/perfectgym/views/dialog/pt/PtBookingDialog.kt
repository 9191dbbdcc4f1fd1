/*
 * Turns each personal-training booking flow state into a modal dialog. render maps the state to a
 * DialogState and pushes it into a DialogView that wraps a PtDetailsBox. A non-idle state lazily
 * builds and shows one AlertDialog, and Idle or null tears it down, so a single dialog instance
 * follows the flow from confirmation through progress to the summary. Events raised inside the
 * dialog view are forwarded into the events relay, which is how the owner of this view learns what
 * the user chose.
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
import com.talsatro.perfectgym.pt.PtBookingFlow
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.DialogEvent
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.DialogView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PtBookingDialog(
    private val context: Context
) : PGView<PtBookingFlow.State, DialogEvent> {

    override val events: Relay<DialogEvent> = PublishRelay.create()

    /**
     * Last state passed to render; it is compared first, so an equal state emitted again by the
     * flow causes no rebuild.
     */
    private var currentState: PtBookingFlow.State? = null
    private var dialog: AlertDialog? = null
    /**
     * Null until the first non-idle state creates it, which is why render reaches it only through
     * a null-checked call.
     */
    private var dialogView: DialogView<PtDetailsBox.State, PtDetailsBox>? = null

    override fun render(state: PtBookingFlow.State?) {
        if (currentState == state) return
        currentState = state

        // Must run before the render below, because on the first non-idle state it is createDialog
        // that assigns dialogView; in the reverse order that first state would be dropped.
        setupDialog(state != null && state != PtBookingFlow.State.Idle)
        dialogView?.render(createDialogState(state))
    }

    private fun createDialogState(state: PtBookingFlow.State?): DialogState<PtDetailsBox.State> =
        when (state) {
            is PtBookingFlow.State.Confirmation -> createBookConfirmationState(state)
            // Idle and null map to an empty DialogState; by this point setupDialog has already
            // dismissed the dialog for these states.
            PtBookingFlow.State.Idle, null -> DialogState()
            PtBookingFlow.State.InProgress -> createInProgressState()
            is PtBookingFlow.State.Summary -> createBookingSummaryState(state)
        }

    private fun createBookingSummaryState(summary: PtBookingFlow.State.Summary): DialogState<PtDetailsBox.State> =
        when (summary.result) {
            is FetchDataResult.Success -> createSuccessBookingState(summary)
            is FetchDataResult.Failure -> createFailureState(summary.result)
        }

    /**
     * Prefers the throwable's message and falls back to the failure's own message when there is no
     * throwable or it carries no message.
     */
    private fun createFailureState(result: FetchDataResult.Failure<Long>) = DialogState<PtDetailsBox.State>(
        icon = R.drawable.ic_warning,
        title = DI.translate(R.string.android_dialog_booking_error_title),
        description = result.throwable?.message ?: result.message,
        confirmButtonText = DI.translate(R.string.android_dialog_booking_error_button_confirm)
    )

    /**
     * The session count is passed twice to the plurals lookup, once to pick the plural form and
     * once as the number shown. For example, 3 selects the form for 3 with 3 in the text, and that
     * phrase then fills the description placeholder.
     */
    private fun createSuccessBookingState(summary: PtBookingFlow.State.Summary) = DialogState<PtDetailsBox.State>(
        icon = R.drawable.ic_booked,
        title = DI.translate(R.string.android_dialog_pt_booking_success_title),
        description = DI.translate(
            R.string.android_dialog_pt_booking_success_description,
            null,
            DI.translate(
                R.plurals.android_glossary_sessions,
                summary.sessionsLeft,
                summary.sessionsLeft
            )
        ),
        confirmButtonText = DI.translate(R.string.android_dialog_booking_success_button_confirm)
    )

    private fun createInProgressState() = DialogState<PtDetailsBox.State>(
        icon = R.drawable.animated_progressbar,
        title = DI.translate(R.string.android_dialog_booking_waiting_title),
        description = DI.translate(R.string.android_dialog_booking_waiting_description)
    )

    /**
     * Has no icon or description, because the slot details appear through extraViewState in the
     * PtDetailsBox; it is the only state here with a cancel button.
     */
    private fun createBookConfirmationState(state: PtBookingFlow.State.Confirmation) = DialogState(
        icon = null,
        title = DI.translate(R.string.android_dialog_pt_booking_confirmation_sign_up_title),
        extraViewState = createSignUpConfirmationState(state),
        cancelButtonText = DI.translate(R.string.glossary_cancel),
        confirmButtonText = DI.translate(R.string.android_common_dialog_button_confirm)
    )

    /**
     * Flattens the slot into display strings: the date is localized, and the start time and
     * duration are formatted by slot extensions.
     */
    private fun createSignUpConfirmationState(state: PtBookingFlow.State.Confirmation) = PtDetailsBox.State(
        trainingName = state.slot.name,
        clubName = state.slot.clubName,
        trainerName = state.slot.trainerName,
        trainerImageUrl = state.slot.trainerPhoto,
        date = getDisplayLocalizedDate(state.slot.date()),
        time = state.slot.displayStartTime(),
        duration = state.slot.displayDuration()
    )

    private fun setupDialog(showDialog: Boolean) {
        when {
            // Creates a dialog only when none exists and destroys one only when it exists, so
            // consecutive non-idle states reuse the same dialog.
            showDialog && dialog == null -> createDialog()
            showDialog.not() && dialog != null -> destroyDialog()
        }
    }

    private fun createDialog() {
        // Inner view events are relayed through this class's events, letting observers of the
        // PGView see actions taken in the dialog.
        dialogView = DialogView(context, PtDetailsBox(context)).apply {
            events.subscribeForever(this@PtBookingDialog.events)
        }
        dialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
            .setView(dialogView)
            .create()
            .apply {
                // Not cancelable, so back presses and outside taps do not close it; it closes when
                // the flow returns to Idle or null, or when dismiss is called.
                setCancelable(false)
            }.also { it.show() }
    }

    private fun destroyDialog() {
        // Clearing the reference after dismissing lets the next non-idle state build a fresh
        // dialog.
        dismiss()
        dialog = null
    }

    /**
     * Closes the visible dialog, if any, without clearing the dialog reference or currentState.
     */
    fun dismiss() = dialog?.dismiss()
}
