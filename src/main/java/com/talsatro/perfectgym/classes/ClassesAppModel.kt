/*
 * Builds the reactive model behind the classes screens: it turns user and lifecycle events,
 * together with session streams such as token, clubs, company and clock, into classes lists,
 * calendar days, selected class details, participants, bookings, ratings and failures. The
 * `classesAppModel` method wires the pipeline. Helper functions derive the classes and days
 * filters, load the classes for a filter and send rating or dismiss calls.
 * `composeClassesAppOutput` then gives each stream a starting value and turns failures into empty
 * values. The accumulated classes live in one `BehaviorRelay` that both a reset pipeline and a
 * merge pipeline write to.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.CallSuccess
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.ClassesAppOutput
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DaysFilter
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.ShowInstagramProfile
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.util.filterRefresh
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.data.ofSelectedClasses
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.entitiesendpoint.requests.RateClassParams
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.atEndOfDay
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isValidUrl
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.toLocalDate
import com.talsatro.perfectgym.util.toLocalDateTime
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.merge
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

// Participants with a valid Instagram profile first, then those with a photo, then by first name
val participantsComparator: Comparator<DbClassesParticipant> = Comparator { left, right ->
    when {
        // Instagram validity is checked first in both directions, so two participants who are
        // equal on it fall through to the photo checks. For example, when both have valid profiles
        // and only the left has a photo, the result is -1.
        left.instagramUrl?.isValidUrl().orFalse() && right.instagramUrl?.isValidUrl().orFalse().not() -> -1
        left.instagramUrl?.isValidUrl().orFalse().not() && right.instagramUrl?.isValidUrl().orFalse() -> 1
        left.photoUrl != null && right.photoUrl == null -> -1
        left.photoUrl == null && right.photoUrl != null -> 1
        else -> DI.provideCollator().compare(left.firstName ?: "", right.firstName ?: "")
    }
}

/**
 * Every input stream and lookup function is injected, so the model holds no database or network
 * code of its own. It subscribes its internal pipelines permanently and returns the app output
 * plus the app commands.
 */
fun classesAppModel(eventS: Observable<AppEvent>,
                    dataRepo: DataRepo,
                    moduleS: Observable<Module>,
                    userTokenS: Observable<Optional<String>>,
                    selectedClubsIdsS: Observable<Optional<List<Long>>>,
                    currentTimeS: Observable<Instant>,
                    selectedCompanyIdS: Observable<Optional<Long>>,
                    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
                    classesDetailsS: (ClassesFilter) -> Observable<DbLoadResult<List<ClassesDetails>>>,
                    classDetailsS: (Long) -> Observable<DbLoadResult<FullClassesDetails>>,
                    upcomingClassesS: (Instant, Long?) -> Observable<DbLoadResult<List<FullClassesDetails>>>,
                    participantsOfClassesS: (Long) -> Observable<DbLoadResult<List<DbClassesParticipant>>>,
                    unratedClassesVisitsS: Observable<DbLoadResult<List<DbClassesVisit>>>,
                    classBookingsS: Observable<DbLoadResult<List<DbClassBooking>>>,
                    daysWithClassesS: (DaysFilter) -> Observable<DbLoadResult<Set<LocalDate>>>,
                    daysWithBookedClassesS: (DaysFilter) -> Observable<DbLoadResult<Set<LocalDate>>>,
                    apiRateClasses: (String, RateClassParams) -> Single<EmptyResponse>,
                    apiDismissClassRating: (String, Long) -> Single<EmptyResponse>,
                    scheduler: Scheduler): ClassesAppModelOutput {
    // Holds the classes collected so far across day selections. It starts empty so
    // `withLatestFrom` below always has a value to merge into.
    val currentClasses: BehaviorRelay<Set<ClassesDetails>> = BehaviorRelay.createDefault(setOf())

    val bookClassRequestsS = eventS.ofType<AppEvent.User.Classes.Book>()
    // Only the classes id goes to the repository as the request payload. The Unit map in the third
    // argument serves as a per-request trigger.
    val bookClassIdIfOnlineOrderS = bookClassRequestsS.map { it.classesId }
    val bookingS: Observable<FetchDataResult<ClassBookingInfo>> = dataRepo.bookClass(
            userTokenS,
            bookClassIdIfOnlineOrderS,
            bookClassRequestsS.map {}
    ).streamS

    // Shared so that both repository arguments and `isBookingInProgressS` see each unbook event
    // from a single upstream subscription.
    val unbookClassEventS = eventS.ofType<AppEvent.User.Classes.Unbook>()
            .map { event -> event.bookingId to event.classesId }
            .shareEventsForever()
    val unbookingS: Observable<FetchDataResult<ClassBookingInfo>> = dataRepo.cancelClassBooking(
            userTokenS,
            unbookClassEventS,
            unbookClassEventS.map { }
    ).streamS

    // Turns the selected remote account into an optional remote id, which is empty when there is
    // no account or no id.
    val currentRemoteIdS = selectedRemoteAccountS
            .map { it.value?.remoteId.optional }
            .shareStatesForever()

    val bookingOrUnbookingS = Observable.merge(bookingS, unbookingS)
    // Starts with an empty optional, so the output has a last booking result before any booking
    // happens.
    val lastBookingResultS = bookingOrUnbookingS.startWithNull().shareStatesForever()
    // The bookings are fetched once at start through the leading Unit, then again after every
    // booking or unbooking result.
    val bookingsOutput = dataRepo.fetchBookingsData(userTokenS, selectedCompanyIdS, currentRemoteIdS, lastBookingResultS.map { }.startWith(Unit).shareEventsForever())

    // Opening either the classes screen or the classes-of-type screen resets the selected day to
    // today.
    val screenOpenedS = Observable.merge(eventS.ofLifecycle(Screen.CLASSES, LifecycleCallbackType.CREATE),
            eventS.ofLifecycle(Screen.CLASSES_OF_TYPE, LifecycleCallbackType.CREATE))
    val todayStartS = screenOpenedS.mapToLatestFrom(
            currentTimeS
    ).map {
        // The current instant becomes the start of its local day in the app's zone. For example,
        // 15:30 becomes 00:00 of the same date.
        it.toLocalDate().atStartOfDay(DI.provideTimeZoneId()).toInstant()
    }.observeOn(scheduler)
    // A day the user picked explicitly and today's start both feed the selected day.
    // `distinctUntilChanged` stops a reopened screen on the same day from reloading the filter.
    val selectedDayEventS = eventS
            .ofType<AppEvent.User.Classes.LoadClassesForDate>()
            .map { it.date.atStartOfDay(DI.provideTimeZoneId()).toInstant() }
            .mergeWith(todayStartS)
            .distinctUntilChanged()
    val selectedDayS = selectedDayEventS.shareStatesForever()

    val classesFilterS = composeClassesFilterS(
            moduleS,
            eventS
                    .ofType<AppEvent.User.Classes.ChooseClubClasses>(),
            selectedClubsIdsS,
            selectedDayS,
            currentTimeS
    ).shareStatesForever()

    // A change of clubs or tag drops the classes collected so far
    classesFilterS
            .scan(Pair(ClassesFilter(), ClassesFilter())) { previous, current ->
                previous.second to current
            }
            .map { (previous, current) ->
                previous.selectedClubsIds != current.selectedClubsIds || previous.tag != current.tag
            }
            .filter { it }
            .map { setOf<ClassesDetails>() }
            .subscribeForever(currentClasses)

    // Returns the loading flag and the raw load results as a pair, both driven by the same filter
    // stream.
    val (isLoadingClassesS, classesDetailsResultS) = loadClassesDetails(classesFilterS,
            classesDetailsS)

    // Each successful load is merged into the collected set rather than replacing it. This lets
    // classes from earlier selected days stay while the clubs and tag are unchanged.
    classesDetailsResultS.ofType<DbLoadResult.Success<List<ClassesDetails>>>()
            .map { it.data }
            .shareStatesForever()
            .withLatestFrom(currentClasses) { current, old -> old.combineClasses(current) }
            .subscribeForever { currentClasses.put(it) }


    // The days filter ignores the selected day. Calendar markers therefore depend only on clubs,
    // tag and the current time.
    val daysWithClassesFilterS = composeDaysFilterS(
            moduleS,
            eventS.ofType<AppEvent.User.Classes.ChooseClubClasses>(),
            selectedClubsIdsS,
            currentTimeS)
            .shareStatesForever()

    // `switchMap` drops the lookup for an older filter as soon as a newer filter arrives, and the
    // booked-days lookup below does the same.
    val daysWithClassesResultS = daysWithClassesFilterS
            .switchMap { daysWithClassesS(it) }
            .shareStatesForever()

    val daysWithBookedClassesResultS = daysWithClassesFilterS
            .switchMap { daysWithBookedClassesS(it) }
            .shareStatesForever()

    // The upcoming classes are reloaded whenever the clock or the company changes. An empty
    // company optional passes null to the lookup.
    val upcomingClassesResultS = Observables.combineLatest(currentTimeS, selectedCompanyIdS)
            .switchMap { (time, companyId) -> upcomingClassesS(time, companyId.value) }
            .shareStatesForever()

    val selectedClassesIdS = eventS.ofSelectedClasses()
    val allDetailsEventS = eventS
            .ofType<AppEvent.User.Classes.ChooseClassesOfTypeDetails>()
            .map { it.classesId }
    val forBookingDetailsEventS = eventS
            .ofType<AppEvent.User.Classes.ChooseClassesDetailsForBooking>()
            .map { it.classesId }

    // Three different events can select a class. The details lookup and the participants lookup
    // both follow the latest id from any of them.
    val selectedClassIdToDetailsS = Observable.merge(
            selectedClassesIdS,
            allDetailsEventS,
            forBookingDetailsEventS
    ).shareStatesForever()

    val selectedClassesResultS = selectedClassIdToDetailsS
            .switchMap { classDetailsS(it) }
            .shareStatesForever()

    val loadParticipantsOfClassesResultS = selectedClassIdToDetailsS
            .switchMap { participantsOfClassesS(it) }
            .shareStatesForever()

    val rateClassesRequestsS = eventS.ofType<AppEvent.User.Classes.RateClass>()
    // The request events are shared before and after the API call so that several subscribers do
    // not repeat a rating call.
    val ratingS = rateClassesRequestsS
            .shareEventsForever()
            .rateClasses(userTokenS, apiRateClasses, scheduler)
            .shareEventsForever()

    val dismissRequestsS = eventS.ofType<AppEvent.User.Classes.DismissRating>()
    val dismissRatingS = dismissRequestsS
            .shareEventsForever()
            .dismissClassesRating(userTokenS, apiDismissClassRating, scheduler)
            .shareEventsForever()

    // The ratings are refreshed after every rating result, including failures, on an explicit
    // refresh event, and after a dismissal, but only one that is a `CallSuccess`.
    val shouldRefreshRatingsS = Observable.merge(
            ratingS.ofType<ApiResult<*>>(),
            eventS.filterRefresh<DataType.ClassesRatings>(),
            dismissRatingS.ofType<CallSuccess>())
            .map { }
    val ratingsOutputState = dataRepo.fetchClassesRatings(userTokenS, selectedCompanyIdS, currentRemoteIdS, shouldRefreshRatingsS.shareEventsForever())

    val classBookingsResultS = classBookingsS.shareStatesForever()

    // Only successful booking loads pass. `distinctUntilChanged` suppresses reloads that return an
    // equal list.
    val bookingsS = classBookingsResultS
            .ofType<DbLoadResult.Success<List<DbClassBooking>>>()
            .map { it.data }
            .distinctUntilChanged()
            .shareStatesForever()

    // The flag turns true on a book or unbook request and turns false on the next emission of the
    // bookings fetch, whatever its result. For example, Book gives true, and the refreshed
    // bookings then give false.
    val isBookingInProgressS = Observable.merge(
            bookClassRequestsS.map { true },
            unbookClassEventS.map { true },
            bookingsOutput.streamS.map { false }).startWith(false)
            .distinctUntilChanged()
            .shareStatesForever()

    val instagramProfileShowEventS = eventS
        .ofType<AppEvent.User.Classes.ShowInstagramProfile>()
        .map { ShowInstagramProfile(it.url) }

    val classesToRateEventS = unratedClassesVisitsS.shareStatesForever()

    // Collects failures from the loading, booking and rating pipelines into one shared stream.
    // This stream feeds both the notifications and the output.
    val failureS = Observable.mergeArray<Failure>(
            bookingS.ofType<Failure>(),
            bookingsOutput.streamS.ofType<Failure>(),
            classBookingsResultS.ofType<Failure>(),
            ratingsOutputState.streamS.ofType<Failure>(),
            dismissRatingS.ofType<Failure>(),
            classesDetailsResultS.ofType<Failure>(),
            daysWithBookedClassesResultS.ofType<Failure>(),
            daysWithClassesResultS.ofType<Failure>(),
            loadParticipantsOfClassesResultS.ofType<Failure>(),
            classesToRateEventS.ofType<Failure>(),
            upcomingClassesResultS.ofType<Failure>(),
            ratingS.ofType<Failure>(),
            unbookingS.ofType<Failure>()
    ).shareEventsForever()

    // Failures that map to no command are dropped by `filterNotNull`, so only notifiable failures
    // and Instagram requests become commands.
    val appCommandS: Observable<AppCommand> = Observable.merge(
            instagramProfileShowEventS,
            failureS.mapToNotifyAppCommandS().filterNotNull())

    // Relay emissions are delivered on the given scheduler, whichever thread wrote to the relay.
    val classesS = currentClasses.observeOn(scheduler)
    return ClassesAppModelOutput(
        composeClassesAppOutput(
            classesFilterS,
            classesS,
            selectedClassesResultS,
            upcomingClassesResultS,
            loadParticipantsOfClassesResultS,
            classesToRateEventS,
            daysWithClassesResultS,
            daysWithBookedClassesResultS,
            failureS,
            isBookingInProgressS,
            lastBookingResultS,
            bookingsS,
            isLoadingClassesS
        ),
        appCommandS
    )
}

// Freshly loaded classes replace the previously loaded ones with the same id
private fun Set<ClassesDetails>.combineClasses(other: Collection<ClassesDetails>) =
        LinkedHashSet(this).apply {
            // Classes from the older set whose id appears in the new list are removed before the
            // new list is added. For example, old {1, 2} with new [2′, 3] gives {1, 2′, 3}.
            removeAll { it.id in other.map { it.id } }
            addAll(other)
        }.toSet()

/**
 * Loads the classes for each filter and derives a loading flag from the same shared filter stream.
 */
private fun loadClassesDetails(classesFilterS: Observable<ClassesFilter>,
                               classesDetailsS: (ClassesFilter) -> Observable<DbLoadResult<List<ClassesDetails>>>): Pair<Observable<Boolean>, Observable<DbLoadResult<List<ClassesDetails>>>> {
    val classesFilterSharedS = classesFilterS.shareEventsForever()

    val loadClassesDetailsResultS = classesFilterSharedS
        .switchMap { filter -> classesDetailsS(filter) }
        .shareStatesForever()


    // Each new filter sets the flag to true, and the next load result of any kind sets it back to
    // false. The flag starts as false before any filter arrives.
    val isLoadingClassesS = listOf(classesFilterSharedS.map { true },
        loadClassesDetailsResultS.map { false }).merge().startWith(false).shareStatesForever()

    return isLoadingClassesS to loadClassesDetailsResultS
}

/**
 * Turns each rating event into request parameters and pairs them with the latest token. Because of
 * `withLatestFrom`, events that arrive before any token emission are dropped.
 */
private fun Observable<AppEvent.User.Classes.RateClass>.rateClasses(tokenS: Observable<Optional<String>>,
                                                                    apiRateClasses: (String, RateClassParams) -> Single<EmptyResponse>,
                                                                    bgThreadScheduler: Scheduler) =
        map { it.toRequestParams() }
                .withLatestFrom(tokenS) { params, token -> token.value to params }
                .switchMapSingle { (token, params) ->
                    if (token == null) Single.timer(1, TimeUnit.SECONDS, bgThreadScheduler).map { ApiResult.Failure<EmptyResponse>(DI.translate(R.string.android_error_not_logged)) }
                    else {
                        // API errors become an `ApiResult.Failure` instead of an error signal, so
                        // the event stream stays alive for later ratings. `switchMapSingle`
                        // cancels a pending call when a newer rating arrives.
                        apiRateClasses(token, params)
                                .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                                .onErrorReturn { ApiResult.Failure(it, false) }
                    }
                }

/**
 * Follows the same token and one-second not-logged failure path as rating, using the visit id
 * instead of the rating parameters.
 */
private fun Observable<AppEvent.User.Classes.DismissRating>.dismissClassesRating(tokenS: Observable<Optional<String>>,
                                                                                 apiDismissClassRating: (String, Long) -> Single<EmptyResponse>,
                                                                                 bgThreadScheduler: Scheduler) =
        map { it.id }
                .withLatestFrom(tokenS) { classVisitId, token -> token.value to classVisitId }
                .switchMapSingle { (token, classVisitId) ->
                    if (token == null) Single.timer(1, TimeUnit.SECONDS, bgThreadScheduler).map { ApiResult.Failure<EmptyResponse>(DI.translate(R.string.android_error_not_logged)) }
                    else {
                        apiDismissClassRating(token, classVisitId)
                                .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                                .onErrorReturn { ApiResult.Failure(it) }
                    }
                }

/**
 * The event id is sent as the class visit id together with the chosen rating.
 */
private fun AppEvent.User.Classes.RateClass.toRequestParams() = RateClassParams(classVisitId = id, rating = rating)

/**
 * Builds the time window and the club or tag selection for the classes query. The query is
 * re-emitted only when the resulting filter changes.
 */
fun composeClassesFilterS(moduleS: Observable<Module>,
                          chooseClubClassesAppEventS: Observable<AppEvent.User.Classes.ChooseClubClasses>,
                          selectedClubIdListS: Observable<Optional<List<Long>>>,
                          selectedDayStartS: Observable<Instant>,
                          currentTimeS: Observable<Instant>): Observable<ClassesFilter> {
    // Entering the classes module clears the tag
    val nullLatestTagS = moduleS.filter { it == Module.CLASSES }
            .map<Optional<DbClassesTag>> { null.optional }
            .startWith(null.optional)

    // The global club selection always comes with a null tag. Whenever the module becomes
    // `CLASSES` again, the pair is emitted anew.
    val latestTagAndListOfClubIdsS = Observables.combineLatest(nullLatestTagS,
            selectedClubIdListS)
    // Choosing a club's classes narrows the filter to that single club with the chosen tag.
    val latestFilterS = chooseClubClassesAppEventS.map {
        it.classesTag.optional to listOf(it.clubId).optional
    }
    // Whichever source emitted last decides the tag and club list.
    val chooseTagAndClubIdListS = Observable.merge(latestTagAndListOfClubIdsS, latestFilterS)

    // The window starts one day before the selected day, but never earlier than now.
    val fromDbS =
        Observable.combineLatest(
            selectedDayStartS,
            currentTimeS,
            BiFunction { selectedDayStart: Instant, now: Instant ->
                val selectedDayPreviousDay = selectedDayStart.minus(1, ChronoUnit.DAYS)
                // For example, at 10:00 on a Monday with Thursday selected, the start is Wednesday
                // at 00:00. With Monday itself selected, the previous day is in the past, so the
                // start is 10:00 today.
                if (selectedDayPreviousDay.isAfter(now)) selectedDayPreviousDay else now
            }
        ).shareStatesForever()

    // Classes are shown for two weeks, today included
    val endOfDayInTwoWeeksS =
        currentTimeS.map { currentTime -> currentTime.plus(13, ChronoUnit.DAYS).atEndOfDay() }.shareStatesForever()


    // The window ends with the day after the selected day, capped at the two-week limit.
    val toDbS = Observable.combineLatest(
        selectedDayStartS,
        endOfDayInTwoWeeksS,
        BiFunction { selectedDayStart: Instant, endOfDayInTwoWeeks: Instant ->
            val selectedDayNextDay = selectedDayStart.plus(1, ChronoUnit.DAYS).atEndOfDay()
            // For example, with Thursday selected, the end is Friday's end of day unless that lies
            // past the limit from `endOfDayInTwoWeeksS`.
            if (selectedDayNextDay.isBefore(endOfDayInTwoWeeks)) selectedDayNextDay else endOfDayInTwoWeeks
        }
    ).shareStatesForever()

    // Emits only after the selection, start and end streams have each emitted at least once.
    // `distinctUntilChanged` relies on the equality of `ClassesFilter`.
    return Observable.combineLatest(
        chooseTagAndClubIdListS,
        fromDbS,
        toDbS,
        Function3<Pair<Optional<DbClassesTag>, Optional<List<Long>>>, Instant, Instant, ClassesFilter> { tag, localFrom, localTo ->
            ClassesFilter(localFrom, localTo, tag.first.value, tag.second.value)
        }
    ).distinctUntilChanged().shareStatesForever()
}

/**
 * Builds the filter for the calendar day markers from the same club and tag logic, using the
 * current time as the lower bound.
 */
fun composeDaysFilterS(moduleS: Observable<Module>,
                       chooseClubClassesAppEventS: Observable<AppEvent.User.Classes.ChooseClubClasses>,
                       selectedClubIdListS: Observable<Optional<List<Long>>>,
                       currentTimeS: Observable<Instant>): Observable<DaysFilter> {
    // Entering the classes module clears the tag
    val nullLatestTagS = moduleS.filter { it == Module.CLASSES }
            .map<Optional<DbClassesTag>> { null.optional }
            .startWith(null.optional)

    // Repeated equal club lists do not re-emit the tag and club pair here.
    val latestTagAndListOfClubIdsS = Observables.combineLatest(nullLatestTagS, selectedClubIdListS.distinctUntilChanged())
    val latestFilterS = chooseClubClassesAppEventS.map { it.classesTag.optional to listOf(it.clubId).optional }
    val chooseTagAndClubIdListS = Observable.merge(latestTagAndListOfClubIdsS, latestFilterS)

    return Observable.combineLatest(
            chooseTagAndClubIdListS,
            currentTimeS,
            BiFunction { tag: Pair<Optional<DbClassesTag>, Optional<List<Long>>>, localFrom: Instant ->
                DaysFilter(localFrom, tag.first.value, tag.second.value)
            }
    ).distinctUntilChanged().shareStatesForever()
}

/**
 * Converts the raw load results into the output states. Each state has a starting value, and
 * failures become empty values, so the screen always has something to show.
 */
private fun composeClassesAppOutput(classesFilterS: Observable<ClassesFilter>,
                                    classesS: Observable<Set<ClassesDetails>>,
                                    selectedClassesResultS: Observable<DbLoadResult<FullClassesDetails>>,
                                    loadUpcomingClassesDetailsResultS: Observable<DbLoadResult<List<FullClassesDetails>>>,
                                    loadParticipantsOfClassesResultS: Observable<DbLoadResult<List<DbClassesParticipant>>>,
                                    classesToRateEventS: Observable<DbLoadResult<List<DbClassesVisit>>>,
                                    daysWithClassesResultS: Observable<DbLoadResult<Set<LocalDate>>>,
                                    daysWithBookedClassesResultS: Observable<DbLoadResult<Set<LocalDate>>>,
                                    failureS: Observable<Failure>,
                                    isBookingInProgressS: Observable<Boolean>,
                                    lastBookingResultS: Observable<Optional<FetchDataResult<ClassBookingInfo>>>,
                                    bookingsS: Observable<List<DbClassBooking>>,
                                    isLoadingClassesS: Observable<Boolean>): ClassesAppOutput {
    // A failed load of unrated visits clears the list instead of keeping stale entries.
    val classesToRateS: Observable<List<DbClassesVisit>> = listOf<Observable<List<DbClassesVisit>>>(
            classesToRateEventS
                    .ofType<DbLoadResult.Success<List<DbClassesVisit>>>()
                    .map { it.data },
            classesToRateEventS.ofType<Failure>().map { listOf<DbClassesVisit>() }
    ).merge().startWith(listOf<DbClassesVisit>()).shareStatesForever()

    // Starts with a default filter, so the state exists before the first real filter is built.
    val classesFilterStateS = classesFilterS.startWith(ClassesFilter()).shareStatesForever()

    // The collected set has no order of its own, so it is sorted here by the start date as a local
    // date-time.
    val currentClassesS = classesS
            .map { it.sortedBy { it.startDate.toLocalDateTime() } }.shareStatesForever()

    // Only successes update the days with classes. A failure leaves the last known days in place.
    val daysWithClassesS = daysWithClassesResultS
            .ofType<DbLoadResult.Success<Set<LocalDate>>>()
            .map { it.data }
            .startWith(emptySet<LocalDate>())
            .shareStatesForever()

    // Unlike the days with classes, a failure here clears the booked days to an empty set.
    val daysWithBookedClassesS = daysWithBookedClassesResultS.run {
        listOf(ofType<DbLoadResult.Success<Set<LocalDate>>>().map { it.data },
                ofType<Failure>().map { setOf<LocalDate>() }).merge()
                .distinctUntilChanged()
                .startWith(emptySet<LocalDate>())
                .shareStatesForever()
    }

    // Success shows the class, while a failure or an Empty result clears it to an empty optional.
    // Any other result leaves the last value.
    val loadedOrNullClassS = selectedClassesResultS.run {
        listOf<Observable<Optional<FullClassesDetails>>>(
                ofType<DbLoadResult.Success<FullClassesDetails>>().map { it.data.optional },
                ofType<Failure>().map { null.optional },
                ofType<DbLoadResult.Empty<*>>().map { null.optional })
                .merge()
                .startWith(null.optional)
                .shareStatesForever()
    }


    // Participants are sorted with `participantsComparator` after the merge, so a failure gives an
    // empty sorted list.
    val loadParticipantsOfClassesResultS = loadParticipantsOfClassesResultS.run {
        listOf(ofType<DbLoadResult.Success<List<DbClassesParticipant>>>().map { it.data },
                ofType<Failure>().map { listOf<DbClassesParticipant>() })
                .merge()
                .map { list ->
                    list.sortedWith(participantsComparator)
                }
                .startWith(emptyList<DbClassesParticipant>())
                .shareStatesForever()
    }


    // A `DbLoadResult.Failure` resets the upcoming classes to an empty list.
    val loadUpcomingClassesResultS = loadUpcomingClassesDetailsResultS.run {
        listOf(ofType<DbLoadResult.Success<List<FullClassesDetails>>>().map { it.data },
            ofType<DbLoadResult.Failure<List<FullClassesDetails>>>().map { listOf<FullClassesDetails>() })
            .merge()
            .startWith(emptyList<FullClassesDetails>())
            .shareStatesForever()
    }

    // The arguments are positional, so their order must match the constructor of
    // `ClassesAppOutput`.
    return ClassesAppOutput(
            isBookingInProgressS,
            bookingsS,
            classesToRateS,
            classesFilterStateS,
            currentClassesS,
            daysWithClassesS,
            daysWithBookedClassesS,
            failureS,
            isLoadingClassesS,
            lastBookingResultS,
            loadedOrNullClassS,
            loadParticipantsOfClassesResultS,
            loadUpcomingClassesResultS)
}
