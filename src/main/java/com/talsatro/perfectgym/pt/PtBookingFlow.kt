/*
 * Defines the states a personal-training booking flow moves through and the two events that drive
 * it: starting with a chosen slot, and the user's yes or no answer.
 */
package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.PersonalTrainingSlot

interface PtBookingFlow {
    sealed class State {
        object Idle : State()
        object InProgress : State()

        data class Confirmation(val slot: PersonalTrainingSlot) : State()
        /**
         * Summary pairs the booking result with the slot it was made for; booking is nullable, so
         * a summary can exist without a matching booked training, and sessionsLeft holds a session
         * count.
         */
        data class Summary(
            val result: FetchDataResult<Long>,
            val training: PersonalTrainingSlot,
            val booking: BookedPersonalTraining?,
            val sessionsLeft: Int
        ) : State()
    }

    sealed class Event {
        data class Start(val slot: PersonalTrainingSlot) : Event()
        data class UserConfirmation(val confirm: Boolean) : Event()
    }
}
