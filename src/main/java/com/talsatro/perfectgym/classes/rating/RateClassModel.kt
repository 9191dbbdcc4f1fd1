/*
 * Turns rating-screen UI events into app events and a screen state stream. Each UI event type is
 * mapped to its app event, and all of them are merged into one output. Rate-class events also mark
 * classes as rated and may open the rate-app dialog. Star changes are gathered per class, and the
 * state combines them with the visits to rate, the rated ids, the busy flag and the dialog flag.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.classes.rating.RateClass.ClassRating
import com.talsatro.perfectgym.classes.rating.RateClass.Event
import com.talsatro.perfectgym.classes.rating.RateClass.State
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.util.ClassesTag
import com.talsatro.perfectgym.util.allEmittedItems
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import java.util.LinkedHashSet

fun rateClassModelImpl(
        appModelOutput: AppModelOutput,
        eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> =
        rateClassModelImpl(
                eventS = eventS,
                classesToRateS = appModelOutput.classes.classesToRateS,
                rateAppDialogSettingsS = appModelOutput.rateApp.dialogSettingsS,
                currentTimeS = appModelOutput.currentTimeFifteenMinutesS,
                isBusyS = appModelOutput.isBusyS
        )

fun rateClassModelImpl(
        eventS: Observable<Event>,
        classesToRateS: Observable<List<DbClassesVisit>>,
        rateAppDialogSettingsS: Observable<DbRateAppDialogSettings>,
        currentTimeS: Observable<Instant>,
        isBusyS: Observable<Boolean>
): Pair<Observable<State>, Observable<AppEvent>> {

    // Consecutive equal RateClass events are dropped. This stream is subscribed by three chains:
    // the app events, the rated ids and the dialog trigger.
    val rateClassEventS = eventS.ofType<Event.RateClass>().distinctUntilChanged().map { AppEvent.User.Classes.RateClass(it.id, it.rating) }.shareEventsForever()
    val dismissRatingEventS = eventS.ofType<Event.DismissClassRating>().distinctUntilChanged().map { AppEvent.User.Classes.DismissRating(it.id) }
    val refreshEventS = eventS.ofType<Event.Refresh>().map { AppEvent.User.Refresh(DataType.ClassesRatings) }
    val rateAppNowEventS = eventS.ofType<Event.RateApp>().map { AppEvent.User.RateApp.RateNow }.shareEventsForever()
    val rateAppLaterEventS = eventS.ofType<Event.RateAppLater>().map { AppEvent.User.RateApp.RateLater }.shareEventsForever()
    val doNotRateAppEventS = eventS.ofType<Event.DoNotRateApp>().map { AppEvent.User.RateApp.DoNotRate }.shareEventsForever()

    val appEventS: Observable<AppEvent> = Observable.mergeArray(
            rateClassEventS,
            dismissRatingEventS,
            refreshEventS,
            rateAppNowEventS,
            rateAppLaterEventS,
            doNotRateAppEventS
    )

    val classRatingChangedEventS = eventS.ofType<Event.ClassRatingChanged>().distinctUntilChanged().changedRatings()

    // The empty start value lets the state emit before any class has been rated.
    val ratedClasses = rateClassEventS.map { it.id }.allEmittedItems().startWith(setOf<Long>())

    val ratingItemsS = classesToRateS.map { it.toRatingItems() }

    // Every rating emits: a 5 gives true and can open the dialog, while any other rating gives
    // false and hides it.
    val showRateAppDialogEventS = rateClassEventS
            .map { it.rating == 5 }
            .shareEventsForever()

    // The result is true only when the current time is strictly after the next dialog appearance,
    // so an equal instant gives false. It emits nothing until both the settings and the time have
    // emitted.
    val rateAppAfterSevenDaysS = Observables.combineLatest(rateAppDialogSettingsS.map { it.nextDialogAppearance }, currentTimeS) { nextDialogAppearance, currentTime -> currentTime.isAfter(nextDialogAppearance) }.shareStatesForever()

    // Any answer to the rate-app dialog hides it
    val rateAppShownEventS = Observable.merge(rateAppNowEventS, rateAppLaterEventS, doNotRateAppEventS).map { false }.shareEventsForever()

    // A 5 rating arriving before rateAppAfterSevenDaysS has emitted is dropped by withLatestFrom.
    // Example: a rating of 5 with the time past the appearance gives true, and a later "rate
    // later" answer gives false.
    val showDialogS = showRateAppDialogEventS.withLatestFrom(rateAppAfterSevenDaysS, BiFunction<Boolean, Boolean, Boolean> { properRating, properTime -> properRating && properTime }).mergeWith(rateAppShownEventS).startWith(false).shareStatesForever()

    // combineLatest waits for every source, but the changed ratings, rated ids and dialog flag all
    // start with a value, so the visits and the busy flag decide when the first state appears.
    val stateS = Observables.combineLatest(
            ratingItemsS,
            classRatingChangedEventS,
            ratedClasses,
            isBusyS,
            showDialogS) { ratingItems, changedRatingEvents, ratedClassesId, isBusy, showDialog ->
        State(pendingRatings = prepareRatingItems(ratingItems, changedRatingEvents, ratedClassesId), isInProgress = isBusy, showRateAppDialog = showDialog)
    }.shareStatesForever()

    return stateS to appEventS
}

/**
 * Rated classes are flagged first, and then local star changes override each item's rating.
 */
private fun prepareRatingItems(ratingItems: List<ClassRating>, changedClassRatings: Set<Event.ClassRatingChanged>, ratedClasses: Set<Long>): List<ClassRating> =
        ratingItems.setRatedClasses(ratedClasses).updateRatings(changedClassRatings)

private fun List<ClassRating>.setRatedClasses(ratedClasses: Set<Long>) = this.map {
    when {
        it.id in ratedClasses -> it.copy(isShowingThankYou = true)
        else -> it
    }
}

private fun List<ClassRating>.updateRatings(classRatingChangedEvents: Set<Event.ClassRatingChanged>) = this.map { it.updateRating(classRatingChangedEvents) }

/**
 * Since changedRatings keeps one event per id, firstOrNull finds that class's only pending change.
 * Without one, the item is returned unchanged.
 */
fun ClassRating.updateRating(classRatingChangedEvents: Set<Event.ClassRatingChanged>): ClassRating = classRatingChangedEvents.firstOrNull { it.id == id }?.let { this.copy(rating = it.rating) } ?: this

/**
 * Items are ordered newest first by start date.
 */
fun List<DbClassesVisit>.toRatingItems(): List<ClassRating> = map { it.toRatingItem() }.sortedByDescending { it.startDate }

/**
 * startDate must be a zoned ISO date-time or parse throws. Ratings start at 0 until the user
 * changes them.
 */
private fun DbClassesVisit.toRatingItem(): ClassRating = ClassRating(id = this.id, classTagType = ClassesTag.getTag(this.classTagType), title = this.className, startDate = ZonedDateTime.parse(this.startDate).toInstant(), clubName = this.clubName, rating = 0)

// Keeps only the latest rating change for each class
fun Observable<Event.ClassRatingChanged>.changedRatings(): Observable<MutableSet<Event.ClassRatingChanged>> = scan(LinkedHashSet()) { acc, item ->
    acc.apply {
        // A newer change for an id replaces the older one and moves to the end. Example: {A:3,
        // B:4} followed by A:5 gives {B:4, A:5}.
        acc.firstOrNull { it.id == item.id }?.also { remove(it) }; add(item)
    }
}
