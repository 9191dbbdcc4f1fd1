/*
 * Shows the classes calendar and list with their dialogs, and merges every user action into one
 * event stream. The init block maps refreshes, search text, calendar day picks, list events and
 * the answers of four dialogs into Classes events and pushes them into events. It also keeps the
 * calendar and the list on the same day in both directions. render hands its part of the state to
 * the refresh indicator, the calendar, the list and each dialog.
 */
package com.talsatro.perfectgym.classes

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.classes.Classes.Event
import com.talsatro.perfectgym.classes.Classes.State
import com.talsatro.perfectgym.classes.list.ClassesListView
import com.talsatro.perfectgym.databinding.ClassesScreenBinding
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.talsatro.perfectgym.views.dialog.pt.PtCancellingDialog
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingDialog
import com.talsatro.perfectgym.widget.CalendarView
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

class ClassesScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    /**
     * The dialogs live as long as the screen; render passes each one its slice of the state.
     */
    private val bookingDialog = ClassBookingDialog(context)
    private val classReminderDialog = ConfirmationDialog(context)
    private val ptOverlappingDialog = PtOverlappingDialog(context)
    private val ptCancellingDialog = PtCancellingDialog(context)

    /**
     * Inflates classes_screen directly into this layout and only then binds; the bind step looks
     * the views up inside this, so inflation has to come first.
     */
    private val binding: ClassesScreenBinding = run {
        inflate(R.layout.classes_screen, attachToRoot = true)
        ClassesScreenBinding.bind(this)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar
        get() = binding.bottomNavigation

    init {
        with(binding) {
            collapsingToolbar.title = DI.translate(R.string.android_classes_title)

            val refreshEvents = swipeToRefresh.refreshes().map { Event.RefreshClasses }

            // skipInitialValue drops the text present at subscription, so only edits send events.
            // A blank query becomes null, so "  " gives ChangeQuery(null).
            val queryEvents = searchView.queryTextChanges().skipInitialValue()
                .map { Event.ChangeQuery(it.toString().takeIf { query -> query.isNotBlank() }) }

            // A day picked in the calendar scrolls the list to that date before the model is told.
            val calendarDays = calendarView.events.ofType<CalendarView.Event.SelectDay>()
                .doOnNext { classesListView.scrollToDate(it.date) }
                .map { Event.SelectDay(it.date) }

            // A day reached in the list moves the calendar selection but sends no event to the
            // model.
            classesListView.events.ofType<ClassesListView.Event.SelectDay>()
                .subscribeForever { calendarView.selectDate(it.date) }

            // Each list event maps to at most one screen event. SelectDay maps to null, which
            // listOfNotNull turns into an empty list that flatMapIterable drops, so no null item
            // ever reaches RxJava.
            val listEvents = classesListView.events.map {
                when (it) {
                    is ClassesListView.Event.SelectDay -> null
                    is ClassesListView.Event.LastVisibleDayChanged -> Event.LoadClassesForDate(it.date)
                    is ClassesListView.Event.ChooseDetails -> Event.ChooseDetails(it.classes)
                    is ClassesListView.Event.StartBooking -> Event.StartBooking(it.id)
                    is ClassesListView.Event.StartUnbooking -> Event.StartUnbooking(it.id)
                    // Both reload-finished kinds send the same event, so the model cannot tell
                    // whether the reload changed anything.
                    ClassesListView.Event.ReloadFinished,
                    ClassesListView.Event.ReloadFinishedNoChanges -> Event.ReloadClassesFinished
                }.let { event -> listOfNotNull(event) }
            }.flatMapIterable { it }

            // The booking dialog's confirm and cancel become a yes or no BookingAnswer.
            val bookingAnswers = bookingDialog.events.map {
                when (it) {
                    ConfirmDialogEvent -> Event.BookingAnswer(true)
                    CancelDialogEvent -> Event.BookingAnswer(false)
                }
            }

            // Confirming the reminder dialog opens the reminder settings; cancelling only hides
            // the dialog.
            val classReminderEvents = classReminderDialog.events.map {
                when (it) {
                    ConfirmDialogEvent -> Event.OpenClassReminderSettings
                    CancelDialogEvent -> Event.HideClassReminderDialog
                }
            }

            // In the overlapping-PT dialog the confirm button only hides it, and the cancel button
            // starts cancelling.
            val ptOverlappingEvents = ptOverlappingDialog.events.map {
                when (it) {
                    ConfirmDialogEvent -> Event.HideOverlappingPtDialog
                    CancelDialogEvent -> Event.PtStartCancelling
                }
            }

            // Either answer goes into the PT cancelling flow as a UserConfirmation carrying the
            // choice.
            val ptCancellingEvents = ptCancellingDialog.events.map {
                when (it) {
                    ConfirmDialogEvent -> Event.PtCancelling(PtCancellingFlow.Event.UserConfirmation(true))
                    CancelDialogEvent -> Event.PtCancelling(PtCancellingFlow.Event.UserConfirmation(false))
                }
            }

            // mergeArray is typed to Event so that the separately built streams can be joined into
            // one.
            Observable.mergeArray<Event>(
                refreshEvents,
                queryEvents,
                calendarDays,
                listEvents,
                bookingAnswers,
                classReminderEvents,
                ptOverlappingEvents,
                ptCancellingEvents
            ).subscribeForever(events)
        }
    }

    /**
     * The booking and reminder dialogs are dismissed when the screen leaves the window.
     */
    override fun onDetachedFromWindow() {
        bookingDialog.dismiss()
        classReminderDialog.dismiss()
        super.onDetachedFromWindow()
    }

    override fun render(state: State?) {
        with(binding) {
            // Only an explicit true shows the refresh spinner; a null state or a null flag stops
            // it.
            swipeToRefresh.isRefreshing = state?.isInProgress == true
            // When the state is null the calendar and the list keep their last content, while the
            // dialogs below are still rendered with null.
            state?.let {
                calendarView.render(it.toCalendarState())
                classesListView.render(it.toListState())
            }
            bookingDialog.render(state?.bookingFlowState)
            // The reminder dialog gets a model only while showClassRemindersDialog is true, built
            // from the translated title, no and yes strings; otherwise it gets null.
            classReminderDialog.render(
                if (state?.showClassRemindersDialog == true) {
                    confirmationDialog(
                        DI.translate(R.string.android_class_reminders_dialog_title),
                        DI.translate(R.string.glossary_no),
                        DI.translate(R.string.glossary_yes)
                    )
                } else null
            )
            ptOverlappingDialog.render(state?.ptOverlappingBox)
            ptCancellingDialog.render(state?.cancellingPtFlowState)
        }
    }
}
