/*
 * Turns booking-flow events into a stream of states and a stream of confirmed Book and Unbook
 * actions. A start event leads to a book or unbook confirmation for non-guests, or a not-allowed
 * confirmation for guests. The next Answer either returns the flow to Idle or, if confirmed, emits
 * an action together with the InProgress state. When the in-progress flag next drops from true to
 * false, a Summary is built from the latest booking result, the details that started the flow and
 * the current bookings. All states merge into one output that begins with Idle.
 */
@file:JvmName("ClassesBookingFlowKt")

package com.talsatro.perfectgym.classes.booking

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.whenChanging
import io.reactivex.Observable
import io.reactivex.Scheduler

fun classesBookingFlowModel(
    eventS: Observable<ClassesBookingFlow.Event>,
    isUserAGuestS: Observable<Boolean>,
    isBookingInProgressS: Observable<Boolean>,
    lastBookingResultS: Observable<Optional<FetchDataResult<ClassBookingInfo>>>,
    bookingsS: Observable<List<DbClassBooking>>,
    scheduler: Scheduler
): Pair<Observable<ClassesBookingFlow.State>, Observable<AppEvent.User.Classes>> {

    // This is the negated guest flag, so true means the user is not a guest; it gates the two
    // start streams below.
    val isUserGuestS = isUserAGuestS.map(Boolean::not).distinctUntilChanged().shareStatesForever()

    // When user is not guest then show confirmations on starting booking/unbooking
    val flowCanBeStartedEventS = eventS
        .ofType(ClassesBookingFlow.Event.StartBooking::class.java)
        .filterByOther(isUserGuestS)
        .map(ClassesBookingFlow.Event.StartBooking::details)
        .shareEventsForever()

    val bookConfirmationS = flowCanBeStartedEventS
        .map(ClassesBookingFlow.State::BookConfirmation)

    val unbookingCanBeStartedEventS = eventS
        .ofType(ClassesBookingFlow.Event.StartUnbooking::class.java)
        .filterByOther(isUserGuestS)
        .map(ClassesBookingFlow.Event.StartUnbooking::details)

    val unbookConfirmationS = unbookingCanBeStartedEventS
        .map(ClassesBookingFlow.State::UnbookConfirmation)

    // When user is guest then show not-allowed confirmation on starting either booking or unbooking
    val notAllowedEventS = eventS
        .filter { it is ClassesBookingFlow.Event.StartBooking || it is ClassesBookingFlow.Event.StartUnbooking }
        .filterByOther(isUserAGuestS)
        .map { ClassesBookingFlow.State.NotAllowedConfirmation }

    // Each confirmation only waits for the first Answer that arrives after its start event.
    val answerEventS = eventS
        .ofType(ClassesBookingFlow.Event.Answer::class.java)

    // After confirming book/unbook turn on in progress state and emit user event
    val bookingCanBeFinishedEventS = flowCanBeStartedEventS
        .switchMapMaybe { details ->
            answerEventS.firstElement()
                .filter { it.confirm }
                .map { details.id }
        }
        .map(AppEvent.User.Classes::Book)

    // switchMapMaybe drops a pending question when a newer unbooking starts. A declined answer
    // completes empty, and a confirmed answer with a null bookingId is filtered out, so no Unbook
    // is emitted. The booking branch above works the same way but emits Book with only the class
    // id.
    val unbookingCanBeFinishedEventS = unbookingCanBeStartedEventS
        .switchMapMaybe { details ->
            answerEventS.firstElement()
                .filter { it.confirm }
                .map { details.id to details.bookingId }
        }
        .filter { it.second != null }
        .map { AppEvent.User.Classes.Unbook(it.first, it.second!!) }

    // Each confirmed action is returned to the caller and also switches the state to InProgress.
    val userActionS = Observable.merge(bookingCanBeFinishedEventS, unbookingCanBeFinishedEventS)

    val inProgressS = userActionS
        .map { ClassesBookingFlow.State.InProgress }

    // Summary is shown once booking stops being in progress
    val bookingFinishedEventS = isBookingInProgressS.whenChanging(true, false)

    // Combines each non-empty booking result with the details of the latest started booking or
    // unbooking, so the summary refers to the class that triggered it.
    val lastBookingResultWithId = lastBookingResultS.filterNotNull().pairWithLatestFrom(
        Observable.merge(flowCanBeStartedEventS, unbookingCanBeStartedEventS)
    )

    // After each InProgress, this waits for the flag to fall from true to false, then builds the
    // Summary from the latest result, details and bookings list.
    val summaryS = inProgressS
        .afterEachOneInOrderS(bookingFinishedEventS, scheduler)
        .mapToLatestFrom(lastBookingResultWithId)
        .withLatestFrom(bookingsS) { (lastResult, details), bookings ->
            createSummary(lastResult, details, bookings)
        }

    // The Idle branch fires on the first Answer after a Summary or a not-allowed prompt, and on
    // any declined answer. Because of startWith, Idle is the first state a subscriber sees.
    val stateS: Observable<ClassesBookingFlow.State> = Observable.mergeArray<ClassesBookingFlow.State>(
        Observable.merge(
            summaryS.switchMapMaybe { answerEventS.firstElement() },
            notAllowedEventS.switchMapMaybe { answerEventS.firstElement() },
            answerEventS.filter { it.confirm.not() }
        ).map { ClassesBookingFlow.State.Idle }.startWith(ClassesBookingFlow.State.Idle),
        bookConfirmationS,
        unbookConfirmationS,
        notAllowedEventS,
        inProgressS,
        summaryS
    )

    // The second element carries only confirmed Book and Unbook actions.
    return stateS to userActionS
}

/**
 * Looks up the booking for a successful result. For example, Success data with bookingId 5 and
 * bookings with ids 3 and 5 gives the booking with id 5. A non-success result, a null bookingId or
 * no matching id gives null.
 */
private fun createSummary(
    result: FetchDataResult<ClassBookingInfo>,
    details: FullClassesDetails,
    bookings: List<DbClassBooking>
): ClassesBookingFlow.State.Summary {
    val booking: DbClassBooking? = (result as? FetchDataResult.Success)?.data?.bookingId
        ?.let { bookingId ->
            bookings.firstOrNull { it.id == bookingId }
        }

    return ClassesBookingFlow.State.Summary(result, details, booking)
}
