/*
 * Defines the booked-trainings screen contract: user events (refresh, cancelling steps, book next)
 * go into the model, and the model sends back State snapshots.
 */
package com.talsatro.perfectgym.pt.booked

import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.pt.PtCancellingFlow
import org.threeten.bp.LocalDate

interface BookedPersonalTrainings {

    sealed class Event {

        object Refresh : Event()

        data class Cancelling(val event: PtCancellingFlow.Event) : Event()

        object BookNext : Event()
    }

    /**
     * The model builds a new State whenever any of its four source streams emits.
     */
    data class State(
            val bookedTrainings: List<BookedPersonalTraining>,
            val today: LocalDate,
            val cancellingFlowState: PtCancellingFlow.State = PtCancellingFlow.State.Idle,
            val isBusy: Boolean
    )

}
