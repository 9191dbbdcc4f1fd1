/*
 * Drives the cancellation of a booked personal training as reactive streams. A Start event looks
 * up the booking and shows a Confirmation, and a confirming UserConfirmation emits a CancelBooking
 * app event that moves the state to InProgress. After the in-progress flag stream reports its
 * change, the latest cancellation result for the same booking becomes a Summary. A later
 * confirmation or any decline returns the state to Idle. All state streams are merged into one,
 * which is returned paired with the app-event stream.
 */
package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchDataResult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult.Success
import com.talsatro.perfectgym.data.AppEvent.User
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.pt.PtCancellingFlow.Event
import com.talsatro.perfectgym.pt.PtCancellingFlow.Event.Start
import com.talsatro.perfectgym.pt.PtCancellingFlow.Event.UserConfirmation
import com.talsatro.perfectgym.pt.PtCancellingFlow.State
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.whenChanging
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType

fun ptCancellingFlow(
        eventS: Observable<Event>,
        isCancellingInProgressS: Observable<Boolean>,
        cancellingResultS: Observable<Optional<FetchDataResult<Long>>>,
        bookedTrainingS: Observable<List<BookedPersonalTraining>>,
        scheduler: Scheduler
): Pair<Observable<State>, Observable<User.PersonalTrainings>> {
    val bookingIdS = eventS.ofType<Start>()
            .map { it.bookingId }
            .shareEventsForever()

    val userConfirmationS = eventS
            .ofType<UserConfirmation>()
            .shareEventsForever()

    // withLatestFrom drops a Start that arrives before bookedTrainingS has emitted, and an id
    // missing from the latest list yields an empty optional that filterNotNull discards.
    val bookingS = bookingIdS
            .withLatestFrom(bookedTrainingS, BiFunction { bookingId, bookedTrainings ->
                bookedTrainings.firstOrNull { it.bookingId == bookingId }.optional
            })
            .filterNotNull()

    // switchMapMaybe drops the pending wait when a new booking is selected. Only the first
    // UserConfirmation after selection counts, and if it is false nothing is emitted.
    val userCancelBookingRequestS = bookingS
            .switchMapMaybe { details ->
                userConfirmationS.firstElement()
                        .filter { it.confirm }
                        .map { User.PersonalTrainings.CancelBooking(details.bookingId) }
            }
            .shareEventsForever()

    val cancellingInProgressS = isCancellingInProgressS.whenChanging(true, false)

    // Results are paired with the current booking and kept only when their id matches its
    // bookingId, so a result for a different booking never produces a Summary.
    val cancellingDetailsS = cancellingResultS.filterNotNull()
            .pairWithLatestFrom(bookingS)
            .filter { (result, booking) -> result.getId() == booking.bookingId }
            .shareStatesForever()

    val confirmationT = bookingS.map { State.Confirmation(it) }

    // The cast widens the element type to match the declared return type.
    val appEventS = userCancelBookingRequestS
            .cast<User.PersonalTrainings>()
            .shareEventsForever()

    val userCancellingRequestT = appEventS
            .map { State.InProgress }
            .shareStatesForever()

    // Each InProgress waits for cancellingInProgressS through afterEachOneInOrderS on the given
    // scheduler, then takes the latest matched result and booking.
    val cancellationSummaryT =
            userCancellingRequestT
                    .afterEachOneInOrderS(cancellingInProgressS, scheduler)
                    .mapToLatestFrom(cancellingDetailsS)
                    .map { (result, booking) -> State.Summary(result, booking) }
                    .shareEventsForever()

    // After a Summary, the next confirmation of either value resets to Idle. A decline resets at
    // any time. startWith makes Idle the first state a subscriber sees.
    val backToFiltersT = Observable.merge(
            cancellationSummaryT.switchMapMaybe { userConfirmationS.firstElement() },
            userConfirmationS.filter { !it.confirm })
            .map { State.Idle }
            .startWith(State.Idle)
            .shareStatesForever()

    val userInteractionImpulsesTransition = Observable.mergeArray(
            cancellationSummaryT,
            confirmationT,
            backToFiltersT,
            userCancellingRequestT
    )
    return userInteractionImpulsesTransition.shareStatesForever() to appEventS
}

/**
 * Both result kinds carry the booking id. A Failure whose data is null throws at the non-null
 * assertion.
 */
private fun FetchDataResult<Long>.getId(): Long {
    return when (this) {
        is Failure -> data!!
        is Success -> data
    }
}

interface PtCancellingFlow {

    sealed class State {
        object Idle : State()
        object InProgress : State()
        data class Confirmation(val bookedPt: BookedPersonalTraining) : State()
        data class Summary(val result: FetchDataResult<Long>, val booking: BookedPersonalTraining) : State()
    }

    sealed class Event {
        data class Start(val bookingId: Long) : Event()
        data class UserConfirmation(val confirm: Boolean) : Event()
    }
}
