/*
 * Builds the reactive model behind the classes screen, turning screen events and app-wide streams
 * into a pair of a screen-state stream and a stream of app events. Classes are filtered in three
 * stages: first by clubs available for the selected company, then by favourites, then by the
 * search query. A booking or unbooking tap first asks the app for the class's full details and
 * continues only once details with the same id arrive. From there it feeds the booking flow, and
 * booking is routed through a personal-training overlap check. A successful booking summary
 * reaches the state only after a classes reload has finished. The state is built by combining
 * three groups of streams, so it emits only after each group has produced a value.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.classes.booking.classesBookingFlowModel
import com.talsatro.perfectgym.clubs.filterAvailable
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.navigation.shouldFilterByFavourites
import com.talsatro.perfectgym.navigation.shouldFilterByMembership
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.pt.ptCancellingFlow
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getOverlapping
import com.talsatro.perfectgym.util.getPtOverlappingState
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDateTime
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Passes the AppModelOutput streams to classesModel by position, so their order must match its
 * parameter list. Several parameters share a type (many are Observable<Boolean>), so a swap would
 * still compile and silently feed the wrong stream.
 */
fun classesModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Classes.Event>) = classesModel(
    eventS,
    appModelOutput.currentTimeTenMinutesS,
    appModelOutput.clubs.currentFullListS,
    appModelOutput.classes.currentListS,
    appModelOutput.classes.currentFilterS,
    appModelOutput.bookedPt.upcomingBookedTrainingS,
    appModelOutput.classes.selectedClassS,
    appModelOutput.moduleS,
    appModelOutput.account.isGuestS(),
    appModelOutput.account.activeRemoteAccountsS,
    appModelOutput.account.userAccountS,
    appModelOutput.classes.bookingInProgressS,
    appModelOutput.classes.lastBookingResultS,
    appModelOutput.classes.bookingsS,
    appModelOutput.classes.isLoadingClassesS,
    appModelOutput.settings.classReminderDialogSettingsS,
    appModelOutput.favourites.settingsS,
    appModelOutput.clubs.favouriteClubS,
    appModelOutput.trainers.favouriteTrainersS,
    appModelOutput.personalTrainings.isCancellingInProgressS,
    appModelOutput.personalTrainings.lastCancellingResultS,
    appModelOutput.bookedPt.isBusyS,
    appModelOutput.classes.daysWithClassesS,
    appModelOutput.classes.daysWithBookedClassesS
)

/**
 * Returns the screen state and the shared app events. The scheduler defaults to the io scheduler
 * and is passed to every helper flow, so another scheduler can be injected in its place.
 */
fun classesModel(
    eventS: Observable<Classes.Event>,
    currentTimeS: Observable<Instant>,
    clubsListS: Observable<List<DbClub>>,
    classesListS: Observable<List<ClassesDetails>>,
    classesFilterS: Observable<ClassesFilter>,
    bookedPersonalTrainingsS: Observable<List<BookedPersonalTraining>>,
    chosenClassesDetailsS: Observable<Optional<FullClassesDetails>>,
    moduleS: Observable<Module>,
    isUserAGuestS: Observable<Boolean>,
    remoteAccountS: Observable<List<RemoteAccountDetails>>,
    userAccountsS: Observable<Optional<DbAccount>>,
    classesBookingInProgressS: Observable<Boolean>,
    classesBookingResultS: Observable<Optional<FetchDataResult<ClassBookingInfo>>>,
    classesBookingsS: Observable<List<DbClassBooking>>,
    isLoadingClassesS: Observable<Boolean>,
    classReminderDialogSettingsS: Observable<DbClassReminderDialogSettings>,
    favouritesSettingsS: Observable<DbFavouritesSettings>,
    favouriteClubsIdS: Observable<Set<Long>>,
    favouriteTrainersIdS: Observable<Set<Long>>,
    ptCancellingInProgressS: Observable<Boolean>,
    ptCancellingResultS: Observable<Optional<FetchDataResult<Long>>>,
    isLoadingBookedPtS: Observable<Boolean>,
    daysWithClassesS: Observable<Set<LocalDate>>,
    daysWithBookedClassesS: Observable<Set<LocalDate>>,
    scheduler: Scheduler = Schedulers.io()
): Pair<Observable<Classes.State>, Observable<AppEvent>> {
    // The selected company id is derived from the active remote accounts and decides which clubs
    // count as available.
    val selectedCompanyIdS = remoteAccountS.mapToSelectedCompanyId()
    val clubsOnSchedulerS = clubsListS.observeOn(scheduler)
    val selectedCompanyIdOnSchedulerS = selectedCompanyIdS.observeOn(scheduler)
    // Emits the ids of the clubs available for the selected company. distinctUntilChanged compares
    // lists by content, so a repeated club list with the same ids does not refilter the classes
    // downstream.
    val clubIdsS = Observable.combineLatest(
        clubsOnSchedulerS,
        selectedCompanyIdOnSchedulerS,
        BiFunction<List<DbClub>, Optional<Long>, List<Long>> { clubs, (selectedCompanyId) ->
            clubs.filterAvailable(selectedCompanyId)
                .map { it.id }
        })
        .distinctUntilChanged()
        .shareStatesForever()
    // Keeps only classes whose club is in clubIdsS, and only while the module asks for membership
    // filtering.
    val classesByClubsS = classesListS.filterClassesByClubs(clubIdsS, moduleS.shouldFilterByMembership())
        .shareStatesForever()

    val changeQueryEventS = eventS.ofType(Classes.Event.ChangeQuery::class.java)
    // The empty optional emitted first lets the combineLatest at classesByQueryS produce an
    // unfiltered list before the user types anything. Without it, that stream would stay silent
    // until the first query.
    val queryS = changeQueryEventS.map { it.query.optional }
        .startWith(null.optional)
        .observeOn(scheduler)

    // Favourites filtering runs on top of the club-filtered list and is subscribed on the model's
    // scheduler.
    val filteredByFavouritesS = classesByClubsS
        .filterClassesByFavourites(
            moduleS.shouldFilterByFavourites(),
            favouritesSettingsS,
            favouriteClubsIdS,
            favouriteTrainersIdS
        )
        .subscribeOn(scheduler)
        .shareStatesForever()
    val classesByQueryS = Observable.combineLatest(
        filteredByFavouritesS,
        queryS,
        BiFunction<List<ClassesDetails>, Optional<String>, List<ClassesDetails>> { classes, optional ->
            val (query) = optional
            // A null or blank query returns the list unchanged.
            classes.filteredByQuery(query)
        })
        .shareStatesForever()

    val startBookingEventS = eventS.ofType(Classes.Event.StartBooking::class.java)
    // Shared because this id stream is consumed both by chooseDetailsForBookingS and by the
    // booking chain below.
    val startBookingClassIdS = startBookingEventS.map { it.classesId }
        .shareEventsForever()
    val startUnbookingEventS = eventS.ofType(Classes.Event.StartUnbooking::class.java)
    val startUnbookingClassIdS = startUnbookingEventS.map { it.classesId }
        .shareEventsForever()

    // Booking and unbooking both start by asking the app to select the class's full details. The
    // answer comes back on chosenClassesDetailsS, and the chains below react to it.
    val chooseDetailsForBookingS = Observable.merge(startBookingClassIdS, startUnbookingClassIdS)
        .map { AppEvent.User.Classes.ChooseClassesDetailsForBooking(it) }
        .shareEventsForever()

    // The result of afterEachOneInOrderS is mapped to the latest unbooking id and paired with the
    // latest chosen details. It is kept only when the ids match: a tap on class 7 while the
    // details still hold class 3 is dropped, and details for class 7 produce StartUnbooking.
    val unbookingClassesDetailsS = afterEachOneInOrderS(startUnbookingClassIdS, chosenClassesDetailsS, scheduler)
        .mapToLatestFrom(startUnbookingClassIdS)
    // The non-null check in the filter is what lets the following `!!` unwrap the details.
    val unbookingEventS = unbookingClassesDetailsS.pairWithLatestFrom(chosenClassesDetailsS)
        .filter { (id, optional) -> optional.isNotNull() && id == optional.value?.id }
        .map { (_, optional) -> optional.value!! }
        .map { ClassesBookingFlow.Event.StartUnbooking(it) }
        .shareEventsForever()

    // Same matching as for unbooking, but the matched details are not sent straight to the booking
    // flow; they first go through the overlap check in ptOverlappingS.
    val bookingClassesDetailsS = afterEachOneInOrderS(startBookingClassIdS, chosenClassesDetailsS, scheduler)
        .mapToLatestFrom(startBookingClassIdS)
        .pairWithLatestFrom(chosenClassesDetailsS)
        .filter { (id, optional) -> optional.isNotNull() && id == optional.value?.id }
        .map { (_, optional) -> optional.value!! }

    // Pairs the class with any booked personal training it overlaps. withLatestFrom drops taps
    // made before bookedPersonalTrainingsS has emitted. The result is shared because it feeds the
    // direct booking start, the overlap dialog state and PT cancelling.
    val ptOverlappingS = bookingClassesDetailsS.shareEventsForever()
        .withLatestFrom(bookedPersonalTrainingsS, { classes, trainings ->
            PtOverlappingData(classes, classes.getOverlapping(trainings))
        })
        .shareEventsForever()
    // Booking starts directly only when nothing overlaps; an overlap instead shows the dialog
    // built in overlappingUserAccountS.
    val startBookingFromPtS = ptOverlappingS
        .filter { (_, pt) -> pt == null }
        .map { (details) -> ClassesBookingFlow.Event.StartBooking(details) }

    val bookingAnswerEventS = eventS.ofType(Classes.Event.BookingAnswer::class.java)
    val bookingAnswerS = bookingAnswerEventS.map { ClassesBookingFlow.Event.Answer(it.confirm) }
        .shareEventsForever()
    // All events of the booking flow, made of user answers, unbooking starts and booking starts
    // that passed the overlap check.
    val bookingFlowEventS = Observable.merge(bookingAnswerS, unbookingEventS, startBookingFromPtS)
        .shareEventsForever()

    val reloadFinishedEventS = eventS.ofType(Classes.Event.ReloadClassesFinished::class.java)
    // Signals only that a reload finished, so the event's content is dropped.
    val reloadFinishedS = reloadFinishedEventS.map { }
        .shareEventsForever()

    // The booking flow model turns these events into dialog states and app events, which take part
    // in the screen state and the app event output.
    val (bookingFlowStateS, classesBookingAppEventS) = classesBookingFlowModel(
        bookingFlowEventS, isUserAGuestS, classesBookingInProgressS, classesBookingResultS, classesBookingsS, scheduler
    )

    val chooseDetailsEventS = eventS.ofType(Classes.Event.ChooseDetails::class.java)
    // The module decides which details event is sent; with withLatestFrom, a ChooseDetails
    // arriving before moduleS has emitted is dropped.
    val chooseDetailsAppEventS = chooseDetailsEventS.withLatestFrom(moduleS, BiFunction<Classes.Event.ChooseDetails, Module, AppEvent> { chooseDetails, module ->
        if (module == Module.CLASSES) AppEvent.User.Classes.ChooseClassesDetails(chooseDetails.details.id)
        else AppEvent.User.Classes.ChooseClassesOfTypeDetails(chooseDetails.details.id)
    })

    val refreshEventS = eventS.ofType(Classes.Event.RefreshClasses::class.java)
    // One refresh tap fans out into four refresh app events, one for each listed data type, in
    // that order.
    val refreshS = refreshEventS
        .flatMap { Observable.just(DataType.Classes, DataType.Clubs, DataType.PersonalTrainings, DataType.Trainers) }
        .map { AppEvent.User.Refresh(it) }
    val selectDayEventS = eventS.ofType(Classes.Event.SelectDay::class.java)
    // Selecting a day and an explicit load request both produce the same LoadClassesForDate app
    // event.
    val selectDayLoadS = selectDayEventS.map { AppEvent.User.Classes.LoadClassesForDate(it.date) }
    val loadClassesForDateEventS = eventS.ofType(Classes.Event.LoadClassesForDate::class.java)
    val loadClassesForDateS = loadClassesForDateEventS.map { AppEvent.User.Classes.LoadClassesForDate(it.date) }

    val filterAndClubsS = Observables.combineLatest(classesFilterS, clubIdsS)
    // Filters count as active when the selected clubs leave out an available club or any
    // favourites option is on.
    val hasFiltersS = Observable.combineLatest(
        filterAndClubsS,
        favouritesSettingsS,
        BiFunction<Pair<ClassesFilter, List<Long>>, DbFavouritesSettings, Boolean> { (filter, clubIds), favouriteClasses ->
            filter.hasFilters(clubIds, favouriteClasses)
        })
    // Non-summary states pass straight through, while summaries are split into success and failure
    // below.
    val bookingFlowNotSummaryS = bookingFlowStateS.filter { it !is ClassesBookingFlow.State.Summary }
    val summaryS = bookingFlowStateS.ofType(ClassesBookingFlow.State.Summary::class.java)
    val summarySuccessS = summaryS
        .filter { it.result is FetchDataResult.Success }
        .shareEventsForever()

    // Failed summaries are not held back and go to the state as soon as they arrive.
    val summaryFailureS = bookingFlowStateS.ofType(ClassesBookingFlow.State.Summary::class.java)
        .filter { it.result is FetchDataResult.Failure }
        .shareEventsForever()

    // A successful booking summary is held back until the classes list has been reloaded
    val answerlessBookingFlowEventS = bookingFlowEventS.filter { it !is ClassesBookingFlow.Event.Answer }
    // Each new booking start or unbooking start (answers excluded) emits false, and each finished
    // reload emits true.
    val falseStartS = answerlessBookingFlowEventS.map { false }
        .mergeWith(reloadFinishedS.map { true })
    // Emits once at start and then on every false-to-true change. For example: StartBooking gives
    // false, then the first reload finished gives true and emits, and a second reload finished is
    // dropped by distinctUntilChanged.
    val reloadUnitS = falseStartS.startWith(true)
        .distinctUntilChanged()
        .filter { it }
        .map {}
    // Holds a value while a reload has happened since the last booking start, and is emptied by
    // each new start.
    val clearOptionalS = Observable.merge(
        reloadUnitS.map { it.optional },
        answerlessBookingFlowEventS.map { null.optional }
    )
    // Each success summary is mapped to the latest clearOptionalS value and kept only when it is
    // non-empty, that is, when the reload already came before the summary.
    val summaryRefreshedS = summarySuccessS.mapToLatestFrom(clearOptionalS)
        .filterNotNull()
    // Goes false on a success summary and back to true either on a later reload or at once when
    // summaryRefreshedS shows the reload already happened. Only these returns to true pass. For
    // example, a success that arrives before the reload emits nothing until reloadUnitS fires.
    val reloadedFlagS = Observable.mergeArray(
        summarySuccessS.map { false },
        reloadUnitS.map { true },
        summaryRefreshedS.map { true }
    )
        .startWith(true)
        .distinctUntilChanged()
        .filter { it }

    // On each release, takes the latest success summary. A new booking start clears it to empty,
    // and distinctUntilChanged keeps the same summary from being re-emitted.
    val summaryOptionalS = reloadedFlagS.mapToLatestFrom(summarySuccessS)
        .map { it.optional }
        .mergeWith(answerlessBookingFlowEventS.map { null.optional })
        .distinctUntilChanged()
    val summaryNotNullS = summaryOptionalS.filterNotNull()
    // The booking state shown on screen, in which only successful summaries wait for the reload.
    val bookingFlowStateSummaryAfterRefreshS = Observable.mergeArray(
        bookingFlowNotSummaryS,
        summaryNotNullS,
        summaryFailureS
    )

    val successOptionalS = summarySuccessS.map { (it.result as? FetchDataResult.Success<ClassBookingInfo>).optional }
    // Counts as a booking success only when the result reports the user as signed up.
    val bookingSuccessS = successOptionalS.filterNotNull()
        .filter { it.data.signedUp }
        .map { }
    val answerEventS = bookingFlowEventS.ofType(ClassesBookingFlow.Event.Answer::class.java)
    // Only confirming answers close the booking dialog.
    val closeBookingDialogS = answerEventS.filter { it.confirm }
    val openClassReminderSettingsEventS = eventS.ofType(Classes.Event.OpenClassReminderSettings::class.java)
    val openClassReminderSettingsS = openClassReminderSettingsEventS.map { AppEvent.User.ChooseScreen(Screen.SETTINGS_CLASS_REMINDER) }
    // The reminder dialog is triggered by a signed-up success followed by a confirming answer, and
    // is let through by filterByOther depending on the showReminderDialog setting.
    val reminderDialogAfterBookingS =
        afterEachOneInOrderS(bookingSuccessS, closeBookingDialogS, scheduler)
            .filterByOther(classReminderDialogSettingsS, DbClassReminderDialogSettings::showReminderDialog)
    val hideClassReminderDialogEventS = eventS.ofType(Classes.Event.HideClassReminderDialog::class.java)
    val reminderEventsS = Observable.merge(hideClassReminderDialogEventS, openClassReminderSettingsS)
    // The dialog is hidden at start, shown after a qualifying booking, and hidden again by a hide
    // event or by opening the reminder settings.
    val isReminderDialogVisibleS = Observable.merge(
        reminderDialogAfterBookingS.map { true },
        reminderEventsS.map { false }
    ).startWith(false)
    // Hiding the dialog and opening its settings both send the same settings update.
    val updateReminderSettingsS = reminderEventsS.map { AppEvent.User.Settings.UpdateClassReminderDialogSettings }

    // Shared because it both closes the overlap dialog and starts PT cancelling.
    val ptStartCancellingEventS = eventS.ofType(Classes.Event.PtStartCancelling::class.java).shareEventsForever()
    val hideOverlappingPtDialogEventS = eventS.ofType(Classes.Event.HideOverlappingPtDialog::class.java)
    // The overlap dialog closes when the user hides it or starts cancelling the overlapping
    // training.
    val closeOverlappingS = Observable.merge(
        hideOverlappingPtDialogEventS,
        ptStartCancellingEventS
    ).map { null.optional }
    val clickedOverlappingOptionalS = ptOverlappingS
        .map { it.bookedPersonalTraining.optional }
    // The overlap state needs the user account, so no dialog state is produced until a non-null
    // account has been seen. The stream starts empty, meaning no dialog.
    val overlappingUserAccountS = clickedOverlappingOptionalS.pairWithLatestFrom(userAccountsS.filterNotNull())
        .map { (pt, account) -> pt.getPtOverlappingState(account) }
        .mergeWith(closeOverlappingS)
        .startWith(null.optional)
        .shareStatesForever()

    // Cancelling targets the training from the latest overlap check, and filterNotNull drops the
    // request when that check found no overlap.
    val cancelPtOptionalS = ptStartCancellingEventS.mapToLatestFrom(ptOverlappingS)
        .map { it.bookedPersonalTraining.optional }
    val startPtCancellingFlowS = cancelPtOptionalS.filterNotNull()
        .map { PtCancellingFlow.Event.Start(it.bookingId) }

    val ptCancellingEventS = eventS.ofType(Classes.Event.PtCancelling::class.java)
    // The PT cancelling flow receives both the screen's own cancelling events and the start event
    // derived from the overlap dialog.
    val ptCancellingFlowEventsS = Observable.merge(
        ptCancellingEventS.map { it.event },
        startPtCancellingFlowS
    )
    val (ptCancellingStateS, ptCancellingAppEventS) = ptCancellingFlow(
        ptCancellingFlowEventsS.shareEventsForever(),
        ptCancellingInProgressS,
        ptCancellingResultS,
        bookedPersonalTrainingsS,
        scheduler
    )

    val chooseClassesFilterEventS = eventS.ofType(Classes.Event.ChooseClassesFilter::class.java)
    val chooseClassesFilterS = chooseClassesFilterEventS.map { AppEvent.User.ChooseScreen(Screen.CLASSES_FILTER) }

    // Every app event this screen can send, merged into one stream and shared once so each
    // subscriber sees the same events.
    val appEventsS: Observable<AppEvent> = Observable.mergeArray(
        classesBookingAppEventS,
        ptCancellingAppEventS,
        chooseDetailsForBookingS,
        chooseDetailsAppEventS,
        refreshS,
        chooseClassesFilterS,
        loadClassesForDateS,
        openClassReminderSettingsS,
        selectDayLoadS,
        updateReminderSettingsS
    )
    val appEventsSharedS = appEventsS.shareEventsForever()
    // The screen counts as busy while either booked trainings or classes are loading.
    val isBusyS = Observable.combineLatest(
        isLoadingBookedPtS,
        isLoadingClassesS,
        BiFunction<Boolean, Boolean, Boolean> { bookedPtLoading, classesLoading -> bookedPtLoading || classesLoading }
    ).shareStatesForever()
    // The inputs are split into groups, and each group emits only after all its members have.
    val firstGroupS = combineLatest(
        isBusyS,
        classesFilterS,
        classesByQueryS,
        currentTimeS
    )
    val secondGroupS = combineLatest(
        hasFiltersS,
        bookingFlowStateSummaryAfterRefreshS,
        isReminderDialogVisibleS,
        overlappingUserAccountS
    )
    val thirdGroupS = Observables.combineLatest(
        ptCancellingStateS,
        daysWithClassesS,
        daysWithBookedClassesS
    )
    // The current date is taken from the ten-minute time stream, so the screen's date follows it.
    // The overlap optional is unwrapped and may be null when no dialog is shown.
    val stateS: Observable<Classes.State> = Observable.combineLatest(
        firstGroupS,
        secondGroupS,
        thirdGroupS,
        Function3 { (isClassesBusy, filter, currentClassesList, currentTime),
                    (hasFilters, bookingFlowState, isReminderDialogVisible, overlapping),
                    (ptCancellingState, daysWithClasses, daysWithBookedClasses) ->
            val (overlappingState) = overlapping
            Classes.State(
                isClassesBusy,
                filter.tag,
                currentClassesList,
                currentTime.toLocalDateTime().toLocalDate(),
                hasFilters,
                bookingFlowState,
                isReminderDialogVisible,
                overlappingState,
                ptCancellingState,
                daysWithClasses,
                daysWithBookedClasses
            )
        })
    return stateS to appEventsSharedS
}

/**
 * Case-insensitive substring match on the class name or the trainer name, using the app's locale.
 * A missing trainer name does not match, and a query such as "yo" keeps "Yoga".
 */
private fun List<ClassesDetails>.filteredByQuery(query: String?) =
    if (query.isNullOrBlank()) this
    else filter {
        it.name.toLowerCase(DI.provideLocale()).contains(query!!.toLowerCase(DI.provideLocale()))
                || it.trainerName?.toLowerCase(DI.provideLocale())?.contains(query.toLowerCase(DI.provideLocale())) ?: false
    }

/**
 * Favourites count as on when any of the three options is enabled.
 */
private fun DbFavouritesSettings.isTurnedOn() =
    isFavouriteClassesEnabled || isFavouriteClubsEnabled || isFavouriteTrainersEnabled

/**
 * A null selectedClubsIds makes the left part false, so it counts as no club filter. For example,
 * available clubs [1, 2, 3] with selected {1, 2} gives containsAll false, so filters are active.
 */
private fun ClassesFilter.hasFilters(availableClubIds: List<Long>, favouritesSettings: DbFavouritesSettings) =
    selectedClubsIds?.containsAll(availableClubIds) == false ||
            favouritesSettings.isTurnedOn()

/**
 * Recomputes whenever the classes, the available club ids or the filtering switch change. When the
 * switch is off, the list passes through unchanged.
 */
private fun Observable<List<ClassesDetails>>.filterClassesByClubs(availableClubIds: Observable<List<Long>>, shouldFilterS: Observable<Boolean>): Observable<List<ClassesDetails>> {
    val classesAndClubsS = Observables.combineLatest(this, availableClubIds)
    return Observable.combineLatest(
        classesAndClubsS,
        shouldFilterS,
        BiFunction<Pair<List<ClassesDetails>, List<Long>>, Boolean, List<ClassesDetails>> { classesAndClubs, shouldFilter ->
            val (classes, clubIds) = classesAndClubs
            classes.let {
                if (shouldFilter) it.filter { classesDetails ->
                    clubIds.contains(classesDetails.clubId)
                } else it
            }
        })
}

/**
 * Each enabled favourites option must hold, and disabled options let everything through. For
 * example, with favourite clubs enabled as {5} and trainers disabled, a class in club 5 stays and
 * one in club 6 is dropped; with favourite classes enabled, only classes marked favourite stay.
 */
fun Observable<List<ClassesDetails>>.filterClassesByFavourites(
    shouldFilterS: Observable<Boolean>,
    favouritesSettingsS: Observable<DbFavouritesSettings>,
    favouriteClubsIdS: Observable<Set<Long>>,
    favouriteTrainersIdS: Observable<Set<Long>>
): Observable<List<ClassesDetails>> {
    val classesAndShouldS = Observables.combineLatest(this, shouldFilterS)
    val settingsAndIdsS = combineLatest(
        favouritesSettingsS,
        favouriteClubsIdS,
        favouriteTrainersIdS
    )
    return Observable.combineLatest(
        classesAndShouldS,
        settingsAndIdsS,
        BiFunction<Pair<List<ClassesDetails>, Boolean>, Triple<DbFavouritesSettings, Set<Long>, Set<Long>>, List<ClassesDetails>> { classesAndShould, settingsAndIds ->
            val (settings, favouriteClubs, favouriteTrainers) = settingsAndIds
            val (classes, shouldFilter) = classesAndShould
            classes.let {
                if (shouldFilter) it.filter { classesDetails ->
                    (if (settings.isFavouriteClubsEnabled) favouriteClubs.contains(classesDetails.clubId) else true) &&
                            (if (settings.isFavouriteTrainersEnabled) favouriteTrainers.contains(classesDetails.trainerId) else true)
                }.filter { classesDetails -> if (settings.isFavouriteClassesEnabled) classesDetails.isFavourite else true }
                else it
            }
        })
}
