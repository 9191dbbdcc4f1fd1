/*
 * Defines the immutable State and the Event inputs of the classes contract; State bundles the
 * loaded class list, the chosen tag and the calendar day sets, and it nests the states of the
 * booking, PT-overlap and PT-cancelling flows.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingBox
import org.threeten.bp.LocalDate

interface Classes {
    /**
     * Only today, daysWithClasses and daysWithBookedClasses lack defaults, so every construction
     * must supply them; the other fields start empty, false, null or Idle.
     */
    data class State(
        val isInProgress: Boolean = false,
        val currentTag: DbClassesTag? = null,
        val currentList: List<ClassesDetails> = emptyList(),
        val today: LocalDate,
        val hasFilters: Boolean = false,
        val bookingFlowState: ClassesBookingFlow.State = ClassesBookingFlow.State.Idle,
        val showClassRemindersDialog: Boolean = false,
        val ptOverlappingBox: PtOverlappingBox.State? = null,
        val cancellingPtFlowState: PtCancellingFlow.State = PtCancellingFlow.State.Idle,
        val daysWithClasses: Set<LocalDate>,
        val daysWithBookedClasses: Set<LocalDate>
    )

    sealed class Event {
        object RefreshClasses : Event()

        data class SelectDay(val date: LocalDate) : Event()

        object ChooseClassesFilter : Event()

        object ReloadClassesFinished : Event()

        data class BookingAnswer(val confirm: Boolean) : Event()

        data class ChooseDetails(val details: ClassesDetails) : Event()

        data class StartBooking(val classesId: Long) : Event()

        data class StartUnbooking(val classesId: Long) : Event()

        /**
         * The query is nullable, so a null value is a valid input distinct from any string.
         */
        data class ChangeQuery(val query: String?) : Event()

        data class LoadClassesForDate(val date: LocalDate) : Event()

        object HideOverlappingPtDialog : Event()

        object HideClassReminderDialog : Event()

        object OpenClassReminderSettings : Event()

        object PtStartCancelling : Event()

        /**
         * Wraps a PtCancellingFlow event so it can be sent through this Event type.
         */
        data class PtCancelling(val event: PtCancellingFlow.Event) : Event()
    }
}
