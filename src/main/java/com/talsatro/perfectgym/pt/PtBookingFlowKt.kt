/*
 * Builds the booking flow from RxJava streams. A Start event supplies the slot. The first user
 * confirmation after that start turns a yes into a Book app event. The booking result, the slot's
 * active products and the booked trainings are then combined into a Summary state. The function
 * returns the merged state stream paired with the stream of Book app events.
 */
@file:JvmName("PtBookingFlowKt")

package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.Success
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.PersonalTrainingSlot
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.whenChanging
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction

fun ptBookingFlow(
    eventS: Observable<PtBookingFlow.Event>,
    isBookingInProgressS: Observable<Boolean>,
    bookingResultS: Observable<Optional<FetchDataResult<Long>>>,
    bookedTrainingS: Observable<List<BookedPersonalTraining>>,
    boughtProductsS: Observable<List<BoughtProduct>>,
    scheduler: Scheduler
): Pair<Observable<PtBookingFlow.State>, Observable<AppEvent.User.PersonalTrainings>> {

    val startS = eventS.ofType(PtBookingFlow.Event.Start::class.java)
    val startSlotS = startS.map { it.slot }

    val startBookingDetailsS = startSlotS.shareEventsForever()

    val confirmationEventsS = eventS.ofType(PtBookingFlow.Event.UserConfirmation::class.java)

    val userConfirmationS = confirmationEventsS.shareEventsForever()

    // switchMapMaybe drops the wait on an earlier slot when a new Start arrives. Only the first
    // confirmation after each start counts, and a false one leaves the Maybe empty, so no Book
    // event is emitted for it.
    val bookingEventsS = startBookingDetailsS.switchMapMaybe { details ->
        userConfirmationS
            .firstElement()
            .filter { it.confirm }
            .map {
                AppEvent.User.PersonalTrainings.Book(
                    details.trainerId,
                    details.clubId,
                    details.personalTrainingTypeId,
                    details.startDateTime
                )
            }
    }
    val sharedBookingEventsS = bookingEventsS.shareEventsForever()

    val inProgressChangesS = isBookingInProgressS.whenChanging(true, false)

    val bookingFinishResultEventS = bookingResultS
        .filterNotNull()

    // Produces pairs of booking result and slot, which are unpacked into a Triple with the
    // products below.
    val lastBookingResultS = bookingFinishResultEventS
        .pairWithLatestFrom(startBookingDetailsS)
        .shareStatesForever()

    // combineLatest emits nothing until both streams have emitted, then filters again on every new
    // product list or slot. For example, if products have productIds 5 and 7 and the slot's
    // productId is 5, only product 5 entries typed Active remain.
    val productsForSlotS = Observable.combineLatest(
        boughtProductsS,
        startBookingDetailsS,
        BiFunction<List<BoughtProduct>, PersonalTrainingSlot, List<BoughtProduct>> { products, slot ->
            products.filter { it.productId == slot.productId && it.type == "Active" }
        }
    )

    val lastResultWithProductsS = lastBookingResultS
        .pairWithLatestFrom(productsForSlotS.shareStatesForever())
        .map { (bookingResult, products) -> Triple(bookingResult.first, bookingResult.second, products) }
        .shareStatesForever()

    // The cast only widens Book events to the PersonalTrainings supertype that the function
    // returns.
    val bookAppEventS = sharedBookingEventsS.cast(AppEvent.User.PersonalTrainings::class.java)
    val appEventS = bookAppEventS.shareEventsForever()

    val confirmationS = startBookingDetailsS.map { PtBookingFlow.State.Confirmation(it) }
    val confirmationStatesS = confirmationS.shareStatesForever()

    // Each Book event switches the state to InProgress right after the user confirms, before any
    // booking result arrives.
    val inProgressS = appEventS.map { PtBookingFlow.State.InProgress }
    val inProgressStatesS = inProgressS.shareStatesForever()

    // withLatestFrom drops summaries until bookedTrainingS has emitted at least once, and it then
    // uses the most recent list to look up the booking.
    val summaryS = afterEachOneInOrderS(inProgressStatesS, inProgressChangesS, scheduler)
        .mapToLatestFrom(lastResultWithProductsS)
        .withLatestFrom(bookedTrainingS) { result, bookings ->
            val (bookingResult, slot, products) = result
            createBookingSummary(bookingResult, slot, products, bookings)
        }
    val summaryStatesS = summaryS.shareEventsForever()

    // After a summary, the next confirmation of either kind returns the flow to Idle, and a no
    // answer also returns to Idle at any point. startWith makes Idle the first state.
    val stateAfterBookingS = Observable.merge(
        summaryStatesS.switchMapMaybe { userConfirmationS.firstElement() },
        userConfirmationS.filter { !it.confirm }
    )
        .map { PtBookingFlow.State.Idle }
        .startWith(PtBookingFlow.State.Idle)

    val stateS = stateAfterBookingS.shareStatesForever()

    // States from all four sources are interleaved in arrival order, so the most recent emission
    // is the current state.
    val stateChangesS = Observable.mergeArray(summaryStatesS, confirmationStatesS, stateS, inProgressStatesS)

    return stateChangesS to appEventS
}

/**
 * Looks up the booking by the id in a successful result and sums currentQuantity over the slot's
 * products, treating a null quantity as 0. For example, quantities 3 and null sum to 3, which
 * becomes 2 after a Success.
 */
private fun createBookingSummary(
    bookingResult: FetchDataResult<Long>,
    slot: PersonalTrainingSlot,
    products: List<BoughtProduct>,
    bookings: List<BookedPersonalTraining>
): PtBookingFlow.State.Summary {
    // For any other result bookingId is null, so booking stays null unless some booked training
    // also has a null id.
    val bookingId = (bookingResult as? FetchDataResult.Success<Long>)?.data
    val booking = bookings.firstOrNull { it.bookingId == bookingId }

    // A successful booking uses up one session from the current balance
    val balanceBeforeBooking = products.sumBy { it.quantity?.currentQuantity ?: 0 }
    // The balance is floored at zero: a Success with a balance of 0 still reports 0, not -1.
    val balanceAfterBooking = when (bookingResult) {
        is Success -> if (balanceBeforeBooking > 0) balanceBeforeBooking - 1 else 0
        else -> balanceBeforeBooking
    }
    return PtBookingFlow.State.Summary(
        bookingResult,
        slot,
        booking,
        balanceAfterBooking
    )
}
