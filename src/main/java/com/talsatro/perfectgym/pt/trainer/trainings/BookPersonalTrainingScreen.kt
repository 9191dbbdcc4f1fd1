/*
 * Shows a list of personal training slots and the dialogs of the booking, cancelling and overlap
 * flows, and reports user actions as `Event`s on one relay. The init block wires pull-to-refresh,
 * the list's rows and each dialog's confirm and cancel events to screen events. `render` copies
 * the slots into the list the adapter reads, switches between the list and the empty state, and
 * sets the busy spinner and toolbar title. It then gives each dialog its part of `State`. For PT
 * booking, the failure code decides whether the booking dialog or one of the two buy-product
 * dialogs gets a state. Top-level helpers build those dialog states and the formatted title and
 * description texts.
 */
package com.talsatro.perfectgym.pt.trainer.trainings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.classes.ClassBookingDialog
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.data.PersonalTrainingSlot
import com.talsatro.perfectgym.data.displayStartTime
import com.talsatro.perfectgym.databinding.PersonalTrainingSlotItemBinding
import com.talsatro.perfectgym.databinding.TrainingsScreenBinding
import com.talsatro.perfectgym.pt.PtBookingFlow
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainings.Event
import com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainings.State
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.pt.PtBookingDialog
import com.talsatro.perfectgym.views.dialog.pt.PtCancellingDialog
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingDialog
import com.jakewharton.rxrelay2.PublishRelay
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.talsatro.perfectgym.DI.provideLocale
import com.talsatro.perfectgym.DI.translate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.views.dialog.DialogState
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.TextStyle

class BookPersonalTrainingScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs),
    PGView<State, Event> {
    /**
     * Every event of the screen, its dialogs and its rows goes into this one relay. A
     * `PublishRelay` does not replay, so events sent before anything subscribes are lost.
     */
    override val events = PublishRelay.create<Event>()
    private val ptBookingDialog = PtBookingDialog(context)

    /**
     * This dialog and the next one both handle a missing product. `renderPtBookingDialogs` gives a
     * state to at most one of them at a time.
     */
    private val ptBuyProductInAppDialog = ConfirmationDialog(context)
    private val ptBuyProductAtClubDialog = ConfirmationDialog(context)
    private val ptCancellingDialog = PtCancellingDialog(context)
    private val ptOverlappingDialog = PtOverlappingDialog(context)
    private val classesBookingDialog = ClassBookingDialog(context)

    private val classesOverlappingDialog = ConfirmationDialog(context)
    /**
     * The adapter is built over this list. `render` refills it in place and then tells the adapter
     * the data changed.
     */
    private val trainings = mutableListOf<PersonalTrainingSlot>()

    private val binding: TrainingsScreenBinding

    init {
        // The layout is inflated into this view before `bind(this)`, because binding looks up the
        // child views inside this layout.
        inflate(R.layout.trainings_screen, true)
        binding = TrainingsScreenBinding.bind(this)
        binding.run {
            trainingsSwipeToRefresh.throttledRefreshes()
                .map { Event.Refresh }
                .subscribeForever(events)
            trainingsRecycler.run {
                // All rows share one layout and holder type, so the lambda ignores its argument.
                adapter = basicAdapterWithConstructors(trainings) { _ ->
                    R.layout.personal_training_slot_item to { view: View -> PersonalTrainingSlotViewHolder(view) }
                }
                addVerticalDivider()
            }
            ptBookingDialog.events
                .map { event ->
                    when (event) {
                        // The dialog's confirm and cancel become a yes or no answer to the PT
                        // booking flow.
                        ConfirmDialogEvent -> Event.PtBookingFlowEvent(PtBookingFlow.Event.UserConfirmation(true))
                        CancelDialogEvent -> Event.PtBookingFlowEvent(PtBookingFlow.Event.UserConfirmation(false))
                    }
                }
                .subscribeForever(events)
            ptOverlappingDialog.events
                .map { event ->
                    when (event) {
                        // Here confirm only dismisses the overlap dialog, while cancel maps to
                        // `CancelPt`.
                        ConfirmDialogEvent -> Event.DismissOverlappingPtDialog
                        CancelDialogEvent -> Event.CancelPt
                    }
                }
                .subscribeForever(events)
            ptCancellingDialog.events
                .map {
                    when (it) {
                        // The cancelling flow gets `true` on confirm and `false` on cancel.
                        ConfirmDialogEvent -> Event.PtCancellingFlowEvent(PtCancellingFlow.Event.UserConfirmation(true))
                        CancelDialogEvent -> Event.PtCancellingFlowEvent(PtCancellingFlow.Event.UserConfirmation(false))
                    }
                }
                .subscribeForever(events)
            classesOverlappingDialog.events
                .map { event ->
                    when (event) {
                        // Same split as the PT overlap dialog: confirm dismisses, cancel maps to
                        // `CancelClasses`.
                        ConfirmDialogEvent -> Event.DismissOverlappingClassesDialog
                        CancelDialogEvent -> Event.CancelClasses
                    }
                }
                .subscribeForever(events)
            classesBookingDialog.events
                .map { event ->
                    when (event) {
                        // The class booking flow takes its answer as `Answer(true/false)`, not
                        // `UserConfirmation`.
                        ConfirmDialogEvent -> Event.ClassesBookingFlowEvent(ClassesBookingFlow.Event.Answer(true))
                        CancelDialogEvent -> Event.ClassesBookingFlowEvent(ClassesBookingFlow.Event.Answer(false))
                    }
                }
                .subscribeForever(events)
            ptBuyProductInAppDialog.events
                .map { event ->
                    when (event) {
                        // Confirming the in-app offer starts a purchase. Cancelling only closes
                        // the dialog.
                        ConfirmDialogEvent -> Event.BuySession
                        CancelDialogEvent -> Event.DismissBuySessionDialog
                    }
                }
                .subscribeForever(events)
            ptBuyProductAtClubDialog.events
                .map { Event.DismissBuySessionDialog }
                .subscribeForever(events)
        }
    }

    val toolbar: Toolbar get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    override fun onDetachedFromWindow() {
        // Of all the dialogs, only the PT booking dialog is dismissed here.
        ptBookingDialog.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * A null model renders as an empty list, no spinner and a blank title. Every dialog is then
     * rendered with null, and both buy flags fall back to false.
     */
    override fun render(model: State?) {
        trainings.replaceWith(model?.trainings ?: listOf()).also {
            binding.run {
                trainingsRecycler.adapter?.notifyDataSetChanged()
                // The list and the no-trainings group are shown as opposites, keyed on the slot
                // list the line above refilled.
                trainingsSwipeToRefresh.setVisible(trainings.isNotEmpty())
                trainingsSwipeToRefresh.isRefreshing = model?.isBusy.orFalse()
                trainingsNoTrainingsGroup.setVisible(trainings.isEmpty())
                // For example, a Monday the 5th gives a title like "Mon 5, " followed by the
                // display time.
                toolbar.setupTitle(model?.dateTime?.dayAndHour.orEmpty())
            }
        }
        ptOverlappingDialog.render(model?.ptOverlappingInfo)
        ptCancellingDialog.render(model?.ptCancellingFlowState)
        classesOverlappingDialog.render(model?.toClassesOverlappingDialogState())
        classesBookingDialog.render(model?.classesBookingFlowState)
        renderPtBookingDialogs(model?.ptBookingFlowState, model?.isProductsPurchaseAvailable.orFalse())
    }

    private fun renderPtBookingDialogs(ptBookingFlowState: PtBookingFlow.State?, canBuyProducts: Boolean) {
        // Any state that is not `Summary` makes the receiver null. That sends it to the else
        // branch, where the PT booking dialog gets the state unchanged.
        with(ptBookingFlowState as? PtBookingFlow.State.Summary) {
            when {
                // Booking failed for lack of a valid product: offer buying one in the app or at the club
                (this?.result as? FetchDataResult.Failure)?.code == "UserProductValidationError" -> {
                    ptBookingDialog.render(null)
                    // Exactly one buy dialog gets a state. When purchase is available it is the
                    // in-app offer; otherwise it is the at-club notice. The booking dialog is
                    // cleared meanwhile.
                    ptBuyProductInAppDialog.render(if (canBuyProducts) getBuyProductInAppDialogState() else null)
                    ptBuyProductAtClubDialog.render(if (canBuyProducts.not()) getBuyProductAtClubDialogState() else null)
                }
                else -> {
                    ptBookingDialog.render(ptBookingFlowState)
                    // With no product error, both buy dialogs are cleared so they cannot stay up
                    // next to the booking dialog.
                    ptBuyProductInAppDialog.render(null)
                    ptBuyProductAtClubDialog.render(null)
                }
            }
        }
    }

    /**
     * The holder is an inner class so its clicks can reach the screen's `events`.
     */
    inner class PersonalTrainingSlotViewHolder(itemView: View) : ViewHolderBinder<PersonalTrainingSlot>(itemView) {

        val binding = PersonalTrainingSlotItemBinding.bind(itemView)

        override fun bind(item: PersonalTrainingSlot) {
            binding.run {
                trainingStartTimeView.text = item.displayStartTime()
                trainingDurationView.text = item.displayDuration()
                trainingNameView.text = item.name
                trainingClubNameView.text = item.clubName
                // A click sends `SlotClicked` carrying the slot this holder was bound with.
                bookTrainingButton.throttledClicks()
                    .map { Event.SlotClicked(item) }
                    .subscribeForever(events)
            }
        }
    }
}

/**
 * Gives null when the state is null or has no `classesOverlappingData`. In that case
 * `classesOverlappingDialog` is rendered with null.
 */
private fun BookPersonalTrainings.State?.toClassesOverlappingDialogState() = this
        ?.classesOverlappingData
        ?.let {
            // The title is the overlapping user's name. The description is the bold-name text
            // built below.
            DialogState<Nothing>(
                    iconResId = R.drawable.upcoming_classes,
                    title = it.userName,
                    description = getOverlappingClassesDialogDescription(it.trainingName),
                    confirmText = translate(R.string.android_dialog_pt_overlapping_pt_button_confirm),
                    cancelText = translate(R.string.android_dialog_pt_overlapping_pt_button_cancel)
            )
        }

/**
 * The in-app offer has both buttons. Its confirm maps to `BuySession` in the init block.
 */
private fun getBuyProductInAppDialogState(): DialogState<Nothing> {
    return DialogState(
            iconResId = R.drawable.ic_no_product,
            title = translate(R.string.android_dialog_pt_buy_product_title),
            description = translate(R.string.android_dialog_pt_buy_product_description),
            confirmText = translate(R.string.android_dialog_pt_buy_product_confirm_button),
            cancelText = translate(R.string.android_dialog_pt_buy_product_cancel_button)
    )
}

/**
 * This state has an OK confirm text and no cancel text.
 */
private fun getBuyProductAtClubDialogState(): DialogState<Nothing> {
    return DialogState(
            iconResId = R.drawable.ic_no_product,
            title = translate(R.string.android_dialog_pt_buy_product_at_club_title),
            description = translate(R.string.android_dialog_pt_buy_product_at_club_description),
            cancelText = null,
            confirmText = translate(R.string.android_common_dialog_button_ok)
    )
}

fun getOverlappingClassesDialogDescription(trainingName: String): Spannable {
    val firstPartOfDescription = translate(R.string.android_dialog_pt_overlapping_class_description_1)
    val secondPartOfDescription = translate(R.string.android_dialog_pt_overlapping_pt_description_3)
    // The text is built as first part, a space, the training name, then the second part. No space
    // is added before the second part.
    return SpannableStringBuilder(firstPartOfDescription)
            .append(" ")
            .apply {
                // The training name is shown in bold
                val boldStart = length
                val boldEnd = length + trainingName.length
                append(trainingName)
                // With `INCLUSIVE_EXCLUSIVE`, text inserted at the span's start is bold and text
                // added right after its end is not. So the appended second part stays plain.
                setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .append(secondPartOfDescription)
}

internal val LocalDateTime.dayAndHour: String
    get() {
        val localDate = toLocalDate()
        // The day name is the short form in the app's locale, for example "Mon" in English.
        val dayOfWeek = localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, provideLocale())
        // The day of the month has no zero padding, so the 5th shows as "5".
        val dayOfMonth = localDate.dayOfMonth
        val time = getDisplayTime(this)
        // Joins the parts as "<day> <date>, <time>", with a comma only before the time.
        return "$dayOfWeek $dayOfMonth, $time"
    }
