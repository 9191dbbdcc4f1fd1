/*
 * Models the booking flow for a class as states and events. Start events carry the class details,
 * and an Answer event carries the user's yes or no. The states cover idle, the confirmation
 * prompts, progress and a result summary.
 */
package com.talsatro.perfectgym.classes.booking

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.FullClassesDetails

interface ClassesBookingFlow {

    sealed class State {
        object Idle : State()
        object InProgress : State()
        object NotAllowedConfirmation : State()

        data class BookConfirmation(val details: FullClassesDetails) : State()
        data class UnbookConfirmation(val details: FullClassesDetails) : State()
        /**
         * Holds the fetch result and the details the flow started from; booking stays null unless
         * a stored booking matches the result.
         */
        data class Summary(
            val result: FetchDataResult<ClassBookingInfo>,
            val details: FullClassesDetails,
            val booking: DbClassBooking?
        ) : State()
    }

    sealed class Event {
        data class StartBooking(val details: FullClassesDetails) : Event()
        data class StartUnbooking(val details: FullClassesDetails) : Event()
        data class Answer(val confirm: Boolean) : Event()
    }
}
