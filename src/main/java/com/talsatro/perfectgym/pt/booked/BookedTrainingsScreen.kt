/*
 * Shows the user's booked personal trainings as a scrolling list grouped under day headers, and
 * turns user input into events for whoever observes the view. Input from the book button,
 * swipe-to-refresh, each row's cancel button and the cancelling dialog is mapped onto the single
 * events relay. Each render rebuilds the shared items list from the state, redraws the adapter,
 * and passes the cancelling-flow state on to the dialog. Beyond that list, the view keeps only
 * what the widgets hold.
 */
package com.talsatro.perfectgym.pt.booked

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.date
import com.talsatro.perfectgym.data.dayOfWeek
import com.talsatro.perfectgym.data.displayStartTime
import com.talsatro.perfectgym.data.localizedDate
import com.talsatro.perfectgym.databinding.BookedTrainingsScreenBinding
import com.talsatro.perfectgym.databinding.DayItemBinding
import com.talsatro.perfectgym.databinding.PersonalTrainingBookedItemBinding
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.pt.PtCancellingDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import org.threeten.bp.LocalDate

class BookedTrainingsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<BookedPersonalTrainings.State, BookedPersonalTrainings.Event> {

    override val events: Relay<BookedPersonalTrainings.Event> = PublishRelay.create()

    /**
     * Rendered from the cancelling-flow state on each render; its confirm and cancel results are
     * forwarded as events below.
     */
    private val ptCancellingDialog = PtCancellingDialog(context)

    /**
     * The adapter reads this list by reference, so render changes it in place with replaceWith
     * instead of assigning a new list.
     */
    private val items = mutableListOf<Item>()

    /**
     * Must stay above the binding property: Kotlin runs initializers in declaration order, and
     * bind(this) needs the inflated children to exist.
     */
    init {
        inflate(R.layout.booked_trainings_screen, true)
    }

    private val binding = BookedTrainingsScreenBinding.bind(this).apply {

        toolbar.setupTitle(R.string.android_booked_personal_trainings_screen_title)

        // The layout and view holder are chosen from the item's type; the when covers every case
        // because Item is sealed.
        bookedTrainingsList.adapter = basicAdapterWithConstructors(items) { position ->
            when (items[position]) {
                is DayItem -> R.layout.day_item to { view: View -> DayItemViewHolder(view) }
                is BookedPersonalTrainingItem -> R.layout.personal_training_booked_item to { view: View -> TrainingViewHolder(view) }
            }
        }
        bookedTrainingsList.addVerticalDivider()

        bookTrainingButton.throttledClicks().map { BookedPersonalTrainings.Event.BookNext }
            .subscribeForever(events)

        bookedTrainingsSwipeToRefresh.throttledRefreshes().map { BookedPersonalTrainings.Event.Refresh }
            .subscribeForever(events)

        // A confirm becomes UserConfirmation(true) and a cancel becomes UserConfirmation(false),
        // both wrapped in Cancelling.
        ptCancellingDialog.events.map {
            when (it) {
                ConfirmDialogEvent -> BookedPersonalTrainings.Event.Cancelling(PtCancellingFlow.Event.UserConfirmation(true))
                CancelDialogEvent -> BookedPersonalTrainings.Event.Cancelling(PtCancellingFlow.Event.UserConfirmation(false))
            }
        }.subscribeForever(events)
    }

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    override fun render(state: BookedPersonalTrainings.State?) {
        // With no state, the list is emptied, the refresh spinner stops and the dialog is reset to
        // Idle.
        if (state == null) {
            items.replaceWith(emptyList())
            binding.bookedTrainingsSwipeToRefresh.isRefreshing = false
            ptCancellingDialog.render(PtCancellingFlow.State.Idle)
            return
        }
        items.replaceWith(createItems(state.bookedTrainings, state.today))
        ptCancellingDialog.render(state.cancellingFlowState)
        binding.apply {
            // A full redraw is requested because the items list was replaced wholesale rather than
            // diffed.
            bookedTrainingsList.adapter?.notifyDataSetChanged()
            bookedTrainingsSwipeToRefresh.isRefreshing = state.isBusy
            // The list and the empty-state group are shown in turn: exactly one is visible,
            // decided by whether any items exist.
            bookedTrainingsList.setVisible(items.isNotEmpty())
            emptyListGroup.setVisible(items.isEmpty())
            bookTrainingButton.text = getBookingButtonText()
        }
    }

    private fun getBookingButtonText() = DI.translate(
        when {
            // Reads items after render has refilled it, so the label follows the current list.
            items.isEmpty() -> R.string.android_booked_trainings_book_training_empty_list
            else -> R.string.android_booked_trainings_book_training
        }

    )

    // A day header precedes the first training of each date.
    private fun createItems(trainings: List<BookedPersonalTraining>, today: LocalDate) =
        trainings.mapIndexed { index, training ->
            listOfNotNull(
                if (index != 0 && trainings[index - 1].date() == training.date()) null
                else DayItem(
                    date = training.date(),
                    dayOfWeek = training.getDayLabel(today),
                    displayDate = training.localizedDate()
                ),
                training.toItem()
            )
        }.flatten()

    /**
     * For a training on the 11th, today = 10th matches date().minusDays(1) and yields the tomorrow
     * label; today = 11th yields today; any other day falls back to the weekday name.
     */
    private fun BookedPersonalTraining.getDayLabel(today: LocalDate) =
        when (today) {
            date() -> DI.translate(R.string.glossary_today)
            date().minusDays(1) -> DI.translate(R.string.glossary_tomorrow)
            else -> dayOfWeek()
        }

    private inner class TrainingViewHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {

        val binding = PersonalTrainingBookedItemBinding.bind(itemView)

        override fun bind(item: Item) {
            // The cast holds only because the adapter maps this holder to
            // BookedPersonalTrainingItem alone.
            val training = (item as BookedPersonalTrainingItem).training
            binding.apply {

                trainingNameView.text = training.name

                trainingTimeView.text = training.displayStartTime()
                trainingDurationView.text = training.displayDuration()

                // Shows the trainer photo, with a placeholder drawable and a corner radius of
                // 16.toPx(context).
                trainerIconView.loadImage(
                    training.trainerPhoto,
                    R.drawable.ic_photo_placeholder,
                    cornerRadius = 16.toPx(context)
                )
                trainerNameView.text = training.trainerName
                clubNameView.text = training.clubName

                // Each bind wires the cancel button to start cancelling for this row's bookingId,
                // captured from the training being bound.
                cancelBookingButton.throttledClicks()
                    .map { BookedPersonalTrainings.Event.Cancelling(PtCancellingFlow.Event.Start(training.bookingId)) }
                    .subscribeForever(events)
            }
        }
    }

    private inner class DayItemViewHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {

        private val binding = DayItemBinding.bind(itemView)

        override fun bind(item: Item) {
            item as DayItem
            binding.apply {
                // Header rows get the window background color.
                root.setBackgroundResource(R.color.windowBackground)
                weekDayView.text = item.dayOfWeek
                dateView.text = item.displayDate
            }
        }
    }
}

/**
 * The row item carries the training's own date, matching the date of the header created for it.
 */
private fun BookedPersonalTraining.toItem() = BookedPersonalTrainingItem(this.date(), this)
