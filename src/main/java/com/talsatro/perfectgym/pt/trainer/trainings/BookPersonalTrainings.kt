/*
 * Defines the event and state contract for booking personal training slots. User actions and
 * events from the nested PT booking, PT cancelling and classes booking flows all arrive as one
 * Event type. State keeps each nested flow's current state beside the slot list.
 */
package com.talsatro.perfectgym.pt.trainer.trainings

import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.data.PersonalTrainingSlot
import com.talsatro.perfectgym.pt.PtBookingFlow
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingBox
import org.threeten.bp.LocalDateTime

interface BookPersonalTrainings {
    /**
     * The wrapper classes let the three nested flows' events travel in the same stream as this
     * screen's own actions, while the singleton objects carry no data.
     */
    sealed class Event {
        data class PtBookingFlowEvent(val event: PtBookingFlow.Event) : Event()
        data class PtCancellingFlowEvent(val event: PtCancellingFlow.Event) : Event()
        data class ClassesBookingFlowEvent(val event: ClassesBookingFlow.Event) : Event()
        data class SlotClicked(val personalTrainingSlot: PersonalTrainingSlot) : Event()
        object Refresh : Event()
        object CancelPt : Event()
        object CancelClasses : Event()
        object BuySession : Event()
        object DismissBuySessionDialog : Event()
        object DismissOverlappingPtDialog : Event()
        object DismissOverlappingClassesDialog : Event()
    }

    /**
     * Flow states default to Idle, so callers must supply only the date, slot list, nullable
     * overlap fields, busy flag and purchase availability.
     */
    data class State(
        val dateTime: LocalDateTime,
        val trainings: List<PersonalTrainingSlot>,
        val classesBookingFlowState: ClassesBookingFlow.State = ClassesBookingFlow.State.Idle,
        val classesOverlappingData: ClassesOverlappingData?,
        val ptBookingFlowState: PtBookingFlow.State = PtBookingFlow.State.Idle,
        val ptCancellingFlowState: PtCancellingFlow.State = PtCancellingFlow.State.Idle,
        val ptOverlappingInfo: PtOverlappingBox.State?,
        val isBusy: Boolean,
        val overlappingBoxState: PtOverlappingBox.State?,
        val cancellingFlowState: PtCancellingFlow.State = PtCancellingFlow.State.Idle,
        val isProductsPurchaseAvailable: Boolean,
    )

}
