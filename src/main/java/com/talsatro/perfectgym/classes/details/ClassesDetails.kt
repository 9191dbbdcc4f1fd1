/*
 * Defines the contract for a class details screen as one immutable State snapshot and a closed set
 * of Events the view can raise. State holds the loaded class data, the participant list, dialog
 * flags and the nested states of the class booking and PT cancelling flows. Two Event variants
 * wrap those flows' own events so they travel through this screen's single event type.
 */
package com.talsatro.perfectgym.classes.details

import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingBox

interface ClassesDetails {

    /**
     * The defaults describe the screen before anything loads: not busy, no details or trainer,
     * participants shown, and both flows Idle.
     */
    data class State(
        val isAppBusy: Boolean = false,
        val classesDetails: FullClassesDetails? = null,
        val participants: List<DbClassesParticipant> = emptyList(),
        val showParticipants: Boolean = true,
        val classesRatingEnabled: Boolean = false,
        val notifyProfileHidden: Boolean = false,
        val showClassRemindersDialog: Boolean = false,
        val trainer: TrainerItem? = null,
        val ptOverlappingInfo: PtOverlappingBox.State? = null,
        val classesBookingFlowState: ClassesBookingFlow.State = ClassesBookingFlow.State.Idle,
        val ptCancellingFlowState: PtCancellingFlow.State = PtCancellingFlow.State.Idle
    )

    sealed class Event {
        /**
         * Carries a PtCancellingFlow event unchanged, so that flow needs no event type of its own
         * here.
         */
        data class PtCancelling(val event: PtCancellingFlow.Event) : Event()
        data class ClassesBooking(val event: ClassesBookingFlow.Event) : Event()
        object ShowTrainerDetails : Event()
        object HideTrainerDetails : Event()
        object OpenPrivacySettings : Event()
        object RefreshDetails : Event()
        object ChooseParticipants : Event()
        object HideClassReminderDialog : Event()
        object OpenClassReminderSettings : Event()
        object ChangeIsFavourite : Event()
        object HideOverlappingPtDialog : Event()
        object CancelOverlappingPt : Event()
        object BookClassesClicked : Event()
    }
}
