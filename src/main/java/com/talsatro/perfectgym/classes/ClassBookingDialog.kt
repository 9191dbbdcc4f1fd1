/*
 * Shows booking-flow states as a modal dialog and re-emits the dialog's events to listeners. Each
 * call to render skips states equal to the previous one. It then opens or closes the AlertDialog
 * through setUpDialog, maps the state to a DialogState using the create* builders, and renders
 * that DialogState into the DialogView. The DialogView's events are connected to this class's
 * events relay once, when the dialog is first built. The dialog, its view and the last state are
 * kept in mutable fields that persist between renders.
 */
package com.talsatro.perfectgym.classes

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.api.RetrofitPerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow.State
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.DialogEvent
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.DialogView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClassBookingDialog(private val context: Context) : PGView<State, DialogEvent> {

    /**
     * Compared by equality, so an equal state emitted again causes no dialog work; because it
     * starts as null, a first render of null also does nothing.
     */
    private var lastState: State? = null
    /**
     * Created together with dialog on the first state that needs a dialog; closing the dialog in
     * setUpDialog leaves this field set.
     */
    private var dialogView: DialogView<ClassesDetailsBoxView.State, ClassesDetailsBoxView>? = null
    private var dialog: AlertDialog? = null

    override fun render(state: State?) {
        if (lastState != state) {
            lastState = state
            // A dialog is needed for every non-null state except Idle and a Summary whose failure
            // is an unauthorized user; those states close any open dialog.
            setUpDialog(state != null && state != State.Idle && !state.isUnauthorizedSummary())
            val dialogState: DialogState<ClassesDetailsBoxView.State> = when {
                // This confirmation has only a right button and no box view.
                state == State.NotAllowedConfirmation -> createForbiddenDialog()
                state == null || state == State.Idle -> DialogState()
                // Both confirmation states share one builder, which picks sign-up, reservation or
                // cancellation from the details rather than from the state type.
                state is State.BookConfirmation -> createConfirmationDialog(state.details)
                state is State.UnbookConfirmation -> createConfirmationDialog(state.details)
                state == State.InProgress -> DialogState(
                    statusResId = R.drawable.animated_progressbar,
                    titleText = DI.translate(R.string.android_dialog_booking_waiting_title),
                    descriptionText = DI.translate(R.string.android_dialog_booking_waiting_description)
                )
                state is State.Summary -> {
                    // Any result other than Success goes to the failure branch, and the cast
                    // assumes it is a Failure.
                    if (state.result is FetchDataResult.Success) {
                        createSuccessfulBookingDialog(state)
                    } else {
                        createFailureBookingDialog(state.result as FetchDataResult.Failure<ClassBookingInfo>)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Nothing is drawn while dialogView is still null, which is the case before any state
            // has needed a dialog.
            dialogView?.render(dialogState)
        }
    }

    fun dismiss() = dialog?.dismiss()

    /**
     * A PublishRelay, so subscribers see only events emitted after they subscribe.
     */
    override val events: Relay<DialogEvent> = PublishRelay.create()

    private fun setUpDialog(enable: Boolean) {
        // The dialog is built once; later states that need a dialog reuse it and only re-render
        // its contents.
        if (enable && dialog == null) {
            dialogView = DialogView(context, ClassesDetailsBoxView(context)).apply {
                // Connects the DialogView's events to this class's events relay, so listeners of
                // ClassBookingDialog receive them.
                events.subscribeForever(this@ClassBookingDialog.events)
                dialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
                    .setView(this)
                    .create()
                    .apply {
                        // The user cannot close it by back press or an outside tap; only a state
                        // change or dismiss closes it.
                        setCancelable(false)
                        show()
                    }
            }
        } else if (!enable) {
            dialog?.let {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    private fun createForbiddenDialog(): DialogState<ClassesDetailsBoxView.State> =
        DialogState(
            statusResId = R.drawable.membership_not_found_image,
            titleText = DI.translate(R.string.android_class_booking_no_membership_title),
            descriptionText = DI.translate(R.string.android_class_booking_no_membership_message),
            rightButtonText = DI.translate(R.string.android_dialog_booking_error_button_confirm)
        )

    /**
     * The order of checks matters: standby-only plus signedUp gives cancellation, standby-only
     * alone gives reservation, and otherwise signedUp decides between sign-up and cancellation.
     * For example, haveOnlyStandbySpots = true and signedUp = false gives the reservation
     * confirmation.
     */
    private fun createConfirmationDialog(details: FullClassesDetails?): DialogState<ClassesDetailsBoxView.State> =
        when {
            details == null -> DialogState()
            details.haveOnlyStandbySpots && details.signedUp -> createCancellationConfirmationDialog(details)
            details.haveOnlyStandbySpots -> createReservationConfirmationDialog(details)
            details.signedUp.not() -> createSignUpConfirmationDialog(details)
            details.signedUp -> createCancellationConfirmationDialog(details)
            else -> DialogState()
        }


    /**
     * Shows the class box from the details instead of a status icon, with cancel and confirm
     * buttons.
     */
    private fun createSignUpConfirmationDialog(details: FullClassesDetails): DialogState<ClassesDetailsBoxView.State> =
        DialogState(
            statusResId = null,
            boxViewState = details.asDialogBoxState(),
            titleText = DI.translate(R.string.android_dialog_booking_confirmation_sign_up_title),
            descriptionText = DI.translate(R.string.android_dialog_booking_confirmation_sign_up_description),
            leftButtonText = DI.translate(R.string.glossary_cancel),
            rightButtonText = DI.translate(R.string.android_common_dialog_button_confirm)
        )

    /**
     * Uses the same description string as sign-up; only the title differs.
     */
    private fun createReservationConfirmationDialog(details: FullClassesDetails): DialogState<ClassesDetailsBoxView.State> =
        DialogState(
            statusResId = null,
            boxViewState = details.asDialogBoxState(),
            titleText = DI.translate(R.string.android_dialog_booking_confirmation_reservation_title),
            descriptionText = DI.translate(R.string.android_dialog_booking_confirmation_sign_up_description),
            leftButtonText = DI.translate(R.string.glossary_cancel),
            rightButtonText = DI.translate(R.string.android_common_dialog_button_confirm)
        )

    /**
     * The description is formatted with club name, date and time; with null details it falls back
     * to the cancel-button text.
     */
    private fun createCancellationConfirmationDialog(details: FullClassesDetails?): DialogState<ClassesDetailsBoxView.State> =
        DialogState(
            statusResId = R.drawable.ic_question,
            titleText = DI.translate(R.string.android_dialog_booking_confirmation_cancellation_title),
            descriptionText = if (details != null) {
                DI.translate(
                    R.string.android_dialog_booking_confirmation_cancellation_description,
                    null,
                    *arrayOf(details.clubName, details.displayLocalizedDate, details.displayTime)
                )
            } else {
                DI.translate(R.string.android_dialog_booking_confirmation_cancellation_button_cancel)
            },
            leftButtonText = DI.translate(R.string.android_dialog_booking_confirmation_cancellation_button_cancel),
            rightButtonText = DI.translate(R.string.android_dialog_booking_confirmation_cancellation_button_confirm)
        )

    /**
     * The reserve-list flag is checked first, so a result with both signedUpOnReserveList and
     * signedUp set shows the reservation dialog; render only calls this for Success results.
     */
    private fun createSuccessfulBookingDialog(state: State.Summary): DialogState<ClassesDetailsBoxView.State> =
        when {
            state.result !is FetchDataResult.Success -> throw IllegalStateException()
            (state.result as FetchDataResult.Success<ClassBookingInfo>).data.signedUpOnReserveList -> createSuccessfulReservationDialog(state.booking)
            (state.result as FetchDataResult.Success<ClassBookingInfo>).data.signedUp -> createSuccessfulSignUpDialog(state.details)
            (state.result as FetchDataResult.Success<ClassBookingInfo>).data.signedUp.not() -> createSuccessfulCancellationDialog()
            else -> DialogState()
        }

    /**
     * Null details give an empty description.
     */
    private fun createSuccessfulSignUpDialog(details: FullClassesDetails?): DialogState<ClassesDetailsBoxView.State> =
        DialogState(
            statusResId = R.drawable.ic_booked,
            titleText = DI.translate(R.string.android_dialog_booking_success_sign_up_title),
            descriptionText = details?.let {
                DI.translate(
                    R.string.android_dialog_booking_success_sign_up_description,
                    null,
                    *arrayOf(it.clubName, it.displayLocalizedDate, it.displayTime)
                )
            } ?: "",
            rightButtonText = DI.translate(R.string.android_dialog_booking_success_button_confirm)
        )

    /**
     * The standby position is passed as a format argument when present; otherwise the same
     * description string is translated without arguments.
     */
    private fun createSuccessfulReservationDialog(booking: DbClassBooking?): DialogState<ClassesDetailsBoxView.State> =
        DialogState(
            statusResId = R.drawable.ic_reserved,
            titleText = DI.translate(R.string.android_dialog_booking_success_reservation_title),
            descriptionText = booking?.standbyPosition?.let {
                DI.translate(R.string.android_dialog_booking_success_reservation_description, null, *arrayOf(it))
            } ?: DI.translate(R.string.android_dialog_booking_success_reservation_description),
            rightButtonText = DI.translate(R.string.android_dialog_booking_success_button_confirm)
        )

    /**
     * Takes no arguments, so the cancellation text is fixed.
     */
    private fun createSuccessfulCancellationDialog(): DialogState<ClassesDetailsBoxView.State> =
        DialogState(
            statusResId = R.drawable.ic_booking_canceled,
            titleText = DI.translate(R.string.android_dialog_booking_success_cancellation_title),
            descriptionText = DI.translate(R.string.android_dialog_booking_success_cancellation_description),
            rightButtonText = DI.translate(R.string.android_dialog_booking_success_cancellation_ok)
        )

    private fun createFailureBookingDialog(result: FetchDataResult.Failure<ClassBookingInfo>)
        : DialogState<ClassesDetailsBoxView.State> =
        result.throwable.let {
            when {
                // Only an API error with code StandbyListLimitReached gets the full-class dialog.
                // Any other error shows the throwable's message, falling back to the result's
                // message when the throwable or its message is null.
                it is RetrofitPerfectGymApi.PGApiException && it.code == "StandbyListLimitReached" ->
                    DialogState(
                        statusResId = R.drawable.ic_broken_heart,
                        titleText = DI.translate(R.string.android_dialog_booking_error_full_class_title),
                        descriptionText = DI.translate(R.string.android_dialog_booking_error_full_class_description),
                        rightButtonText = DI.translate(R.string.android_dialog_booking_error_button_confirm)
                    )
                else -> DialogState(
                    statusResId = R.drawable.ic_question,
                    titleText = DI.translate(R.string.android_dialog_booking_error_title),
                    descriptionText = it?.message ?: result.message,
                    rightButtonText = DI.translate(R.string.android_dialog_booking_error_button_confirm)
                )
            }
        }
}
