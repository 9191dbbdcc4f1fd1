/*
 * Builds the activity details model as a pair of streams. The first is screen state, formed by
 * combining the selected activity, the clock, the busy flag, the delete-dialog visibility and the
 * units. The second is app events, which either request deletion of the selected activity or leave
 * the screen. The first overload takes every input from AppModelOutput; the second takes them as
 * separate streams.
 */
package com.talsatro.perfectgym.profile.activities.details

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.Activities.Delete
import com.talsatro.perfectgym.data.AppEvent.User.ChooseScreen
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.activities.ActivityItem
import com.talsatro.perfectgym.profile.activities.ActivityStatItem
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails.Event.DeleteActivityConfirm
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails.Event.DeleteActivityStart
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails.State
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getActivityTypeValue
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import org.threeten.bp.Instant

fun activityDetailsModelImpl(
  appModelOutput: AppModelOutput,
  eventS: Observable<ActivityDetails.Event>
): Pair<Observable<ActivityDetails.State>, Observable<AppEvent>> {
  return activityDetailsModelImpl(
    eventS,
    appModelOutput.activities.selectedActivityS,
    appModelOutput.currentTimeTenMinutesS,
    appModelOutput.unitsS,
    appModelOutput.activities.deleteActivityIdS,
    appModelOutput.isBusyS
  )
}

fun activityDetailsModelImpl(
  eventS: Observable<ActivityDetails.Event>,
  selectedActivityS: Observable<Optional<TimelineActivityWithStats>>,
  currentTimeS: Observable<Instant>,
  unitsS: Observable<Units>,
  deletedActivityIdS: Observable<Long>,
  isBusyS: Observable<Boolean>
): Pair<Observable<ActivityDetails.State>, Observable<AppEvent>> {

  // Any event other than DeleteActivityStart maps to false, so both Cancel and Confirm hide the
  // dialog. The startWith(false) gives combineLatest a first value before the user acts.
  val visibilityS = eventS
    .map { it == DeleteActivityStart }
    .startWith(false)
  val userConfirmS = eventS
    .ofType(DeleteActivityConfirm::class.java)

  // combineLatest emits nothing until all five sources have emitted at least once, then emits
  // again on every change from any of them.
  val stateS = Observables.combineLatest(
    selectedActivityS,
    currentTimeS,
    isBusyS,
    visibilityS,
    unitsS,
    { optionalActivityWithStats: Optional<TimelineActivityWithStats>, todayTime: Instant, isBusy: Boolean, isDeleteConfirmationVisible: Boolean, unit: Units ->
      State(
        today = todayTime.toLocalDateTime().toLocalDate(),
        activity = optionalActivityWithStats.value?.let { activityWithStats -> activityWithStats.createActivity() },
        isInProgress = isBusy,
        isDeleteConfirmationVisible = isDeleteConfirmationVisible,
        unitSystem = unit.length
      )
    })

  // Leave the screen once an activity has been deleted
  val chooseActivityListEventS = deletedActivityIdS.map {
    ChooseScreen(Screen.UNKNOWN, false)
  }

  // A confirm is matched with the latest selected activity. When no activity is selected the
  // Optional is empty, and filterNotNull drops the confirm, so no Delete is sent.
  val deleteActivityEventS = userConfirmS
    .mapToLatestFrom(selectedActivityS)
    .filterNotNull()
    .map { activityWithStats ->
      Delete(
        activityId = activityWithStats.id
      )
    }

  val appEventS = Observable.merge<AppEvent>(chooseActivityListEventS, deleteActivityEventS)

  // Only the event stream goes through shareEventsForever. The state stream is returned as built,
  // so each subscriber gets its own combineLatest subscription.
  return stateS to appEventS.shareEventsForever()
}

/**
 * Copies the activity's fields into the item the screen shows, converting startDate to an Instant
 * and building the stats list from createStats.
 */
private fun TimelineActivityWithStats.createActivity() =
  ActivityItem(
    id = activity.id,
    type = activity.getActivityTypeValue(),
    service = activity.serviceType,
    serviceLogoUrl = activity.serviceLogoUrl,
    serviceColor = activity.serviceColor,
    startDate = activity.startDate.toInstant(),
    stats = createStats()
  )

/**
 * Each stat becomes one ActivityStatItem with the same type and value, in the same order.
 */
private fun TimelineActivityWithStats.createStats() =
  stats.map { ActivityStatItem(it.type, it.value) }
