/*
 * Builds the reactive model behind the personal-training booking screen: it turns UI events and
 * app data streams into one screen `State` stream and one `AppEvent` stream. A slot click is
 * checked against the user's booked trainings and upcoming classes. With no overlap it starts the
 * PT booking flow; with an overlap it fills a PT or classes overlap dialog whose cancel action
 * drives the cancelling or unbooking flow. The three sub-flows' states are combined with the
 * sorted slots, busy flags and the payments feature flag into `State`. Their app events are merged
 * with refresh, navigation and show-product events.
 */
package com.talsatro.perfectgym.pt.trainer.trainings

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.classes.booking.classesBookingFlowModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.PersonalTrainingSlot
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.pt.PtBookingFlow
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.pt.ptBookingFlow
import com.talsatro.perfectgym.pt.ptCancellingFlow
import com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainings.Event
import com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainings.State
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.EPOCH
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getOverlapping
import com.talsatro.perfectgym.util.getPtOverlappingState
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.util.whenChanging
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingBox

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.Comparator

import org.threeten.bp.LocalDateTime

/**
 * Sorts slots by start time, then by collator order of name, then by duration. For example, two
 * slots both at 10:00 named "Yoga" with 30 and 60 minutes order as 30 before 60.
 */
val personalTrainingSlotComparator = Comparator<PersonalTrainingSlot> { o1: PersonalTrainingSlot, o2: PersonalTrainingSlot ->
    val dateCompare = o1.startDateTime.compareTo(o2.startDateTime)
    if (dateCompare != 0) dateCompare
    else {
        // The collator comes from `DI` on every comparison that reaches this step, so names are
        // compared with locale rules rather than raw string order.
        val nameCompare = DI.provideCollator().compare(o1.name, o2.name)
        if (nameCompare != 0) nameCompare
        else o1.durationInMinutes.compareTo(o2.durationInMinutes)
    }
}

/**
 * Wires the app-wide output streams into `personalTrainingsModelImpl` and leaves its `scheduler`
 * at the default.
 */
fun bookPersonalTrainingsModel(
        appModelOutput: AppModelOutput,
        eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> = personalTrainingsModelImpl(
        eventS = eventS,
        boughtProductsS = appModelOutput.products.boughtProductsS,
        bookedTrainingsS = appModelOutput.bookedPt.upcomingBookedTrainingS,
        personalTrainingsSlotsS = appModelOutput.personalTrainings.personalTrainingsSlotsOfStartTimeS,
        isLoadingPersonalTrainingsS = appModelOutput.personalTrainings.isPtLoadingInProgressS,
        ptBookingResultS = appModelOutput.personalTrainings.lastBookingResultS,
        isPtBookingInProgressS = appModelOutput.personalTrainings.isBookingInProgressS,
        ptCancellingResultS = appModelOutput.personalTrainings.lastCancellingResultS,
        isPtCancellingInProgressS = appModelOutput.personalTrainings.isCancellingInProgressS,
        userAccountsS = appModelOutput.account.userAccountS,
        isUserAGuestS = appModelOutput.account.isGuestS(),
        upcomingClassesS = appModelOutput.classes.upcomingS,
        isClassesBookingInProgressS = appModelOutput.classes.bookingInProgressS,
        classesBookingResultS = appModelOutput.classes.lastBookingResultS,
        classesBookingsS = appModelOutput.classes.bookingsS,
        featureSettingsS = appModelOutput.settings.featureSettingsS
)

/**
 * Returns the screen state stream and the app event stream. The same `scheduler` is handed to the
 * PT booking, PT cancelling and classes booking flows.
 */
fun personalTrainingsModelImpl(
        eventS: Observable<Event>,
        boughtProductsS: Observable<List<BoughtProduct>>,
        bookedTrainingsS: Observable<List<BookedPersonalTraining>>,
        personalTrainingsSlotsS: Observable<List<PersonalTrainingSlot>>,
        isLoadingPersonalTrainingsS: Observable<Boolean>,
        ptBookingResultS: Observable<Optional<FetchDataResult<Long>>>,
        isPtBookingInProgressS: Observable<Boolean>,
        ptCancellingResultS: Observable<Optional<FetchDataResult<Long>>>,
        isPtCancellingInProgressS: Observable<Boolean>,
        userAccountsS: Observable<Optional<DbAccount>>,
        isUserAGuestS: Observable<Boolean>,
        upcomingClassesS: Observable<List<FullClassesDetails>>,
        isClassesBookingInProgressS: Observable<Boolean>,
        classesBookingResultS: Observable<Optional<FetchDataResult<ClassBookingInfo>>>,
        classesBookingsS: Observable<List<DbClassBooking>>,
        featureSettingsS: Observable<List<DbFeatureSetting>>,
        scheduler: Scheduler = Schedulers.io()
): Pair<Observable<State>, Observable<AppEvent>> {

    // Each Refresh event becomes two app events in order: refresh trainings, then refresh
    // products.
    val refreshEventS = eventS
            .ofType(Event.Refresh::class.java)
            .flatMap { Observable.just(AppEvent.User.PersonalTrainings.RefreshTrainings, AppEvent.User.Refresh(DataType.Products)) }
            .shareEventsForever()

    val cancelPtS = eventS
            .ofType(Event.CancelPt::class.java)
            .shareEventsForever()

    val cancelClassesEventS = eventS
            .ofType(Event.CancelClasses::class.java)
            .shareEventsForever()

    val classesBookingFlowEventS = eventS
            .ofType(Event.ClassesBookingFlowEvent::class.java)
            .map { it.event }
            .shareEventsForever()

    val ptCancellingFlowEvent = eventS
            .ofType(Event.PtCancellingFlowEvent::class.java)
            .map { it.event }
            .shareEventsForever()

    // Both a dismiss of the PT overlap dialog and a cancel-PT press clear that dialog by emitting
    // an empty optional into `ptOverlappingStateS`.
    val cancelConfirmationQuitEventS = Observable.merge(
            eventS.ofType(Event.DismissOverlappingPtDialog::class.java),
            cancelPtS)
            .map<Optional<PtOverlappingBox.State>> { null.optional }
            .shareEventsForever()

    // Both a dismiss of the classes overlap dialog and a cancel-classes press clear that dialog in
    // the same way.
    val cancelClassesConfirmationQuitEventS = Observable.merge(
            eventS.ofType(Event.DismissOverlappingClassesDialog::class.java),
            cancelClassesEventS)
            .map<Optional<ClassesOverlappingData>> { null.optional }
            .shareEventsForever()

    val dismissBuySessionDialogEventS = eventS
            .ofType(Event.DismissBuySessionDialog::class.java)
            .shareEventsForever()

    val buySessionS = eventS
            .ofType(Event.BuySession::class.java)
            .shareEventsForever()

    // `combineLatest` emits nothing until both the booked trainings and the upcoming classes have
    // emitted at least once.
    val bookedAndClassesS = Observables.combineLatest(
            bookedTrainingsS,
            upcomingClassesS) { bookedTrainings, classes ->
        Pair(bookedTrainings, classes) }
            .shareStatesForever()

    val sharedSlotClickedS = eventS
            .ofType(Event.SlotClicked::class.java)
            .map { it.personalTrainingSlot}
            .shareEventsForever()

    // `withLatestFrom` drops slot clicks that arrive before `bookedAndClassesS` has a value. Each
    // later click yields the slot plus whatever booked training and class `getOverlapping` finds
    // for it.
    val sharedOverlappingInfoS =
            sharedSlotClickedS.withLatestFrom(
                    bookedAndClassesS,
                    { pt: PersonalTrainingSlot, (bookedTrainings, classes): Pair<List<BookedPersonalTraining>, List<FullClassesDetails>> ->
                        OverlappingInfo(
                                pt,
                                getOverlapping(pt, bookedTrainings),
                                getOverlapping(pt, classes))
                    })
                    .shareEventsForever()

    // Cancel-PT uses the overlap info of the latest click. When that click had no overlapping
    // training, `filterNotNull` drops it and no cancelling flow starts.
    val cancelPtCancellingStartS = cancelPtS
            .mapToLatestFrom(sharedOverlappingInfoS)
            .map { (_, training, _) -> training.optional }
            .filterNotNull()
            .map { PtCancellingFlow.Event.Start(it.bookingId) }
            .shareEventsForever()

    // Cancel-classes starts unbooking the class found overlapping on the latest click, and does
    // nothing if there was none.
    val cancelClassesCancellingStartS = cancelClassesEventS
            .mapToLatestFrom(sharedOverlappingInfoS)
            .map { (_, _, classes) -> classes.optional }
            .filterNotNull()
            .map { ClassesBookingFlow.Event.StartUnbooking(it) }
            .shareEventsForever()

    // Booking starts straight away only when the clicked slot overlaps neither a booked training
    // nor a class. Any other click goes to the overlap dialogs instead.
    val startPtBookingS = sharedOverlappingInfoS
            .filter { (_, training, classes) -> training == null && classes == null }
            .map { (slot, _) -> PtBookingFlow.Event.Start(slot) }
            .shareEventsForever()

    val overlappingPtS = sharedOverlappingInfoS
            .map { it.overlappingPt.optional }

    // Each click's overlapping training is paired with the user account. Nothing is emitted until
    // a non-null account is available. `startWith` makes the state begin with an empty optional,
    // so `stateS` can emit before any click.
    val ptOverlappingStateS = overlappingPtS
            .pairWithLatestFrom(userAccountsS.filterNotNull())
            .map { (training, userAccount) -> getPtOverlappingState(training, userAccount) }
            .mergeWith(cancelConfirmationQuitEventS)
            .startWith(null.optional)
            .shareStatesForever()

    val overlappingClassesS = sharedOverlappingInfoS
            .map { it.overlappingClass.optional }

    // Same pattern for classes: an overlapping class plus a non-null account gives dialog data,
    // and a dismiss or cancel clears it.
    val classesOverlappingStateS = overlappingClassesS
            .pairWithLatestFrom(userAccountsS.filterNotNull())
            .map { (classes, userAccount) -> getClassesOverlappingState(classes, userAccount) }
            .mergeWith(cancelClassesConfirmationQuitEventS)
            .startWith(null.optional)
            .shareStatesForever()

    // Both buying a session and dismissing the buy dialog send the same `UserConfirmation(true)`
    // into the booking flow.
    val buyConfirmationEventS = Observable.merge(buySessionS, dismissBuySessionDialogEventS)
            .map { PtBookingFlow.Event.UserConfirmation(true) }
            .shareEventsForever()

    val ptBookingFlowEventS = eventS
            .ofType(Event.PtBookingFlowEvent::class.java)
            .map { it.event }

    // The booking flow receives its own UI events, the buy confirmations and the no-overlap
    // starts, merged and shared once.
    val (ptBookingFlowStateS, ptBookingAppEventS) = ptBookingFlow(
            Observable.merge(
                    ptBookingFlowEventS,
                    buyConfirmationEventS,
                    startPtBookingS)
                    .shareEventsForever(),
            isPtBookingInProgressS,
            ptBookingResultS,
            bookedTrainingsS,
            boughtProductsS,
            scheduler)

    // The cancelling flow receives its own UI events plus starts derived from cancel-PT presses.
    val (ptCancellingFlowStateS, ptCancellingAppEventS) = ptCancellingFlow(
            ptCancellingFlowEvent.mergeWith(cancelPtCancellingStartS),
            isPtCancellingInProgressS,
            ptCancellingResultS,
            bookedTrainingsS,
            scheduler)

    // Classes UI events and unbooking starts from the overlap dialog drive one classes booking
    // flow.
    val classesBookingFlowEvent = Observable.merge(classesBookingFlowEventS, cancelClassesCancellingStartS)

    val (classesBookingFlowStateS, classesBookingAppEventS) = classesBookingFlowModel(
            classesBookingFlowEvent,
            isUserAGuestS,
            isClassesBookingInProgressS,
            classesBookingResultS,
            classesBookingsS,
            scheduler)

    // `startWith(false)` on both inputs lets `isBusyS` emit `false` right away instead of waiting
    // for the first loading or booking value.
    val isLoadingS = isLoadingPersonalTrainingsS.startWith(false)

    val isPtBookingInProgressWithInitialS = isPtBookingInProgressS.startWith(false)

    // The screen counts as busy while slots load or a PT booking is in progress.
    val isBusyS = Observables.combineLatest(
            isLoadingS,
            isPtBookingInProgressWithInitialS) { loading, booking ->
        loading || booking
    }
            .shareStatesForever()

    // Product purchase is offered only when the `PAYMENTS_PRODUCTS` dynamic feature is enabled in
    // the feature settings.
    val isProductPurchaseAvailableS = featureSettingsS
            .map { it.enabled(DynamicFeature.PAYMENTS_PRODUCTS) }
            .shareStatesForever()

    // `combineLatest` over eight streams emits its first `State` only after every one has emitted.
    // Slots, busy and both overlap states have start values, but the three flow states and feature
    // settings must each produce one first.
    val stateS = Observables.combineLatest(
            personalTrainingsSlotsS
                    .map { it.sortedWith(personalTrainingSlotComparator) }
                    .startWith(emptyList<PersonalTrainingSlot>())
                    .shareStatesForever(),
            isBusyS,
            ptBookingFlowStateS,
            ptOverlappingStateS,
            classesOverlappingStateS,
            ptCancellingFlowStateS,
            classesBookingFlowStateS,
            isProductPurchaseAvailableS){
        // Slots are already sorted, so `getStartDateTime` reads the earliest slot. Overlap
        // optionals are unwrapped to nullable values for `State`.
        slots, isBusy, ptBookingFlow, ptOverlapping, classesOverlapping, ptCancellingFlowState, classesBookingFlowState, isProductPurchaseAvailable ->
        State(
                slots.getStartDateTime(),
                slots,
                classesBookingFlowState,
                classesOverlapping.value,
                ptBookingFlow,
                ptCancellingFlowState,
                ptOverlapping.value,
                isBusy,
                ptOverlapping.value,
                ptCancellingFlowState,
                isProductPurchaseAvailable)
    }
            .shareStatesForever()

    // `whenChanging` watches the class of the cancelling flow's state, given `Summary` and `Idle`
    // as the two classes to track.
    val cancellingFinishedS = whenChanging(
            ptCancellingFlowStateS.map { it.javaClass },
            PtCancellingFlow.State.Summary::class.java,
            PtCancellingFlow.State.Idle::class.java)
            .shareEventsForever()

    // The booking flow's state class is watched the same way, with its `Summary` and `Idle`
    // classes.
    val bookingFinishedS = whenChanging(
            ptBookingFlowStateS.map { it.javaClass },
            PtBookingFlow.State.Summary::class.java,
            PtBookingFlow.State.Idle::class.java)
            .shareEventsForever()

    // Either watched transition triggers a trainings refresh so the booked list reflects the
    // finished booking or cancellation.
    val refreshTrainingsS = Observable.merge(cancellingFinishedS, bookingFinishedS)
            .map { AppEvent.User.PersonalTrainings.RefreshTrainings }
            .shareEventsForever()

    // Buying a session uses the product and club IDs of the most recently clicked slot.
    val showProductS = buySessionS
            .mapToLatestFrom(sharedSlotClickedS)
            .map { AppEvent.User.Products.ShowProduct(it.productId, it.clubId) }
            .shareEventsForever()

    // A finished booking also sends a BACK navigation event, while a finished cancellation only
    // refreshes.
    val appEventS = Observable.mergeArray<AppEvent>(
            ptCancellingAppEventS,
            classesBookingAppEventS,
            refreshEventS,
            ptBookingAppEventS,
            bookingFinishedS.map { AppEvent.User.ChooseScreen(BACK) },
            showProductS,
            refreshTrainingsS)

    return Pair(stateS, appEventS)
}

/**
 * An empty slot list gives the epoch converted to the time zone from `DI` instead of a slot's
 * start time.
 */
private fun List<PersonalTrainingSlot>.getStartDateTime(): LocalDateTime =
        firstOrNull()?.startDateTime?.toLocalDateTime() ?: LocalDateTime.ofInstant(EPOCH, DI.provideTimeZoneId())

/**
 * No overlapping class gives an empty optional, which hides the dialog. Otherwise it pairs the
 * user's first name with the class name.
 */
private fun getClassesOverlappingState(clubClass: Optional<FullClassesDetails>, userAccount: DbAccount): Optional<ClassesOverlappingData> =
        clubClass.value?.let {
            ClassesOverlappingData(userAccount.firstName, it.name)
        }.optional
