/*
 * Builds the booked-trainings model from reactive streams. User events are split by type: refresh
 * and book-next become app events, while cancelling events feed ptCancellingFlow. The current time
 * is reduced to today's date. Bookings from today onward are sorted by start time and combined
 * with today, the busy flag and the cancelling-flow state into the screen State. All app events
 * are merged into the second output, including a refresh when the cancelling flow moves from
 * Summary to Idle.
 */
@file:JvmName("BookedTrainingsModelKt")

package com.talsatro.perfectgym.pt.booked

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.date
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.pt.ptCancellingFlow
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDate
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.util.whenChanging
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Takes the time ticker, the upcoming bookings, the busy flag and the cancelling progress and
 * result streams from appModelOutput. It delegates to the Impl with its default io scheduler.
 */
fun bookedPersonalTrainingsModel(
        appModelOutput: AppModelOutput,
        eventS: Observable<BookedPersonalTrainings.Event>
): Pair<Observable<BookedPersonalTrainings.State>, Observable<AppEvent>> = with(appModelOutput) {
    bookedPersonalTrainingsModelImpl(
            eventS,
            currentTimeOneMinuteS,
            bookedPt.upcomingBookedTrainingS,
            bookedPt.isBusyS,
            personalTrainings.isCancellingInProgressS,
            personalTrainings.lastCancellingResultS
    )
}

/**
 * Every input is a parameter, so the model can be driven by any streams and scheduler. The
 * scheduler is used only by ptCancellingFlow.
 */
fun bookedPersonalTrainingsModelImpl(
        eventS: Observable<BookedPersonalTrainings.Event>,
        currentTimeS: Observable<Instant>,
        bookedTrainingsS: Observable<List<BookedPersonalTraining>>,
        isBusyS: Observable<Boolean>,
        isPtCancellingInProgressS: Observable<Boolean>,
        cancellingResultS: Observable<Optional<FetchDataResult<Long>>>,
        scheduler: Scheduler = Schedulers.io()
): Pair<Observable<BookedPersonalTrainings.State>, Observable<AppEvent>> {

    val refreshEvents: Observable<BookedPersonalTrainings.Event.Refresh> = eventS.ofType()
    val refreshAppEvents = refreshEvents.map { AppEvent.User.Refresh(DataType.PersonalTrainings) }
    val refreshAppEventsS = refreshAppEvents.shareEventsForever()

    val bookNextEvents: Observable<BookedPersonalTrainings.Event.BookNext> = eventS.ofType()
    val bookNextAppEvents: Observable<AppEvent.User.ChooseScreen> = bookNextEvents.map { AppEvent.User.ChooseScreen(Screen.PT_TRAINERS) }
    val bookNextAppEventsS: Observable<AppEvent.User.ChooseScreen> = bookNextAppEvents.shareEventsForever()

    val cancellingEvents: Observable<BookedPersonalTrainings.Event.Cancelling> = eventS.ofType()
    val cancellingFlowEvents: Observable<PtCancellingFlow.Event> = cancellingEvents.map { it.event }
    val cancellingFlowEventsS: Observable<PtCancellingFlow.Event> = cancellingFlowEvents.shareEventsForever()

    // startWith(Instant.EPOCH) gives a first date before any tick, so downstream combineLatest can
    // emit at once. distinctUntilChanged drops repeats, so ticks at 10:00 and 10:01 on the same
    // day yield a single date.
    val todayS: Observable<LocalDate> = currentTimeS
            .startWith(Instant.EPOCH)
            .map { it.toLocalDate(DI.provideTimeZoneId()) }
            .distinctUntilChanged()
    val todayS0: Observable<LocalDate> = todayS
            .shareStatesForever()

    // Keeps bookings dated on or after today and sorts them by start time. For example, with today
    // on the 5th, bookings on the 4th, 7th and 5th become [5th, 7th]. The list is re-filtered when
    // the date changes, and the empty start value lets State emit before any bookings arrive.
    val bookingsS: Observable<List<BookedPersonalTraining>> = Observable.combineLatest<LocalDate, List<BookedPersonalTraining>, List<BookedPersonalTraining>>(
            todayS0, bookedTrainingsS,
            BiFunction { today, trainings ->
                trainings
                        .filter { it.date() >= today }
                        .sortedBy { it.startDateTime.toLocalDateTime() }
            }
    ).startWith(listOf<BookedPersonalTraining>())
    val bookingsS0: Observable<List<BookedPersonalTraining>> = bookingsS
            .shareStatesForever()


    // Receives the unfiltered bookedTrainingsS rather than the date-filtered list.
    val (cancellingFlowStateS, cancellingAppEventsS) = ptCancellingFlow(
            cancellingFlowEventsS,
            isPtCancellingInProgressS,
            cancellingResultS,
            bookedTrainingsS,
            scheduler
    )

    // Refresh trainings once the cancelling flow goes back from summary to idle
    val refreshTrainingsS: Observable<AppEvent.User.PersonalTrainings.RefreshTrainings> =
            cancellingFlowStateS.map<Class<*>> { it.javaClass }
                    .whenChanging(PtCancellingFlow.State.Summary::class.java, PtCancellingFlow.State.Idle::class.java)
                    .map { AppEvent.User.PersonalTrainings.RefreshTrainings }
                    .shareEventsForever()

    // combineLatest emits only after all four sources have emitted. Bookings, today and isBusy
    // each have a start value, so the first State appears as soon as cancellingFlowStateS emits.
    val stateS: Observable<BookedPersonalTrainings.State> = Observable.combineLatest(
            bookingsS0, todayS0, isBusyS.startWith(false), cancellingFlowStateS,
            Function4 { bookedTrainings, today, isBusy, cancellingFlowState ->
                BookedPersonalTrainings.State(
                        bookedTrainings,
                        today,
                        cancellingFlowState,
                        isBusy
                )
            }
    )

    // The second output interleaves the four app-event streams in the order they emit.
    return stateS to Observable.merge<AppEvent>(refreshAppEventsS, bookNextAppEventsS, cancellingAppEventsS, refreshTrainingsS)
}
