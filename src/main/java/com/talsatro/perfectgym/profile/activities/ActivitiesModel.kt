/*
 * Builds the activities screen model by turning app-level streams into a stream of screen State
 * and mapping screen events onto app events. The short overload takes its input streams from
 * AppModelOutput and hands them to the full overload. The activity list is flattened into timeline
 * items, with date headers, and then combined with busy, filter and unit streams. The filter flag
 * counts as set whenever the chosen filter does not cover every supported activity type.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.activities.Activities.State
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.distinctIdentity
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.getDate
import com.talsatro.perfectgym.util.getDayOfWeek
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.getActivityTypeValue

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Forwards the activities list, filter and busy streams and the units stream to the full overload
 * below.
 */
fun activitiesModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Activities.Event>) = activitiesModelImpl(
    eventS,
    appModelOutput.activities.currentListS,
    appModelOutput.activities.currentFilterS,
    appModelOutput.unitsS,
    appModelOutput.activities.isBusyS
)

fun activitiesModelImpl(
    eventS: Observable<Activities.Event>,
    currentActivityListS: Observable<List<TimelineActivityWithStats>>,
    currentActivityFilterS: Observable<Optional<List<String>>>,
    unitsS: Observable<Units>,
    isBusyS: Observable<Boolean>
): Pair<Observable<Activities.State>, Observable<AppEvent>> {
    // Only the length unit reaches State, so changes to other unit fields still emit a new State.
    val unitSystemS = unitsS.map { it.length }
    val hasFiltersS = currentActivityFilterS.map { it.value.hasFilters() }
    val itemsS = currentActivityListS.map(::createItems)
    // combineLatest emits nothing until all four streams have emitted once. The argument order
    // must match State's constructor parameters.
    val stateS = Observables.combineLatest(itemsS, isBusyS, hasFiltersS, unitSystemS, ::State)
    // Each screen event maps to exactly one AppEvent. Refresh is scoped to the Activities data
    // type.
    return stateS.distinctIdentity().shareStatesForever() to eventS.map<AppEvent> { event ->
        when (event) {
            Activities.Event.Refresh -> AppEvent.User.Refresh(DataType.Activities)
            is Activities.Event.ChooseActivityDetails -> AppEvent.User.Activities.ChooseActivityDetails(event.id)
            Activities.Event.ChooseActivitiesFilter -> AppEvent.User.ChooseScreen(Screen.ACTIVITIES_FILTER)
        }
    }
}

/**
 * Headers are inserted only where the date changes from the previous activity. For example, the
 * dates [Mon, Mon, Tue] produce [Day Mon, A1, A2, Day Tue, A3]. An empty list produces no items.
 */
private fun createItems(activities: List<TimelineActivityWithStats>): List<TimelineItem> {
    val items = mutableListOf<TimelineItem>()
    activities.forEachIndexed { index, activity ->
        // A day header precedes the first activity of each date
        if (index == 0 || activities[index - 1].getDate() != activity.getDate())
            items.add(
                DayItem(
                    activity.getDate(),
                    activity.getDayOfWeek(),
                    activity.getDisplayLocalizedDate()
                )
            )
        items.add(activity.createActivityItem())
    }
    return items
}

private fun TimelineActivityWithStats.createActivityItem() = with(activity) {
    ActivityItem(id, getActivityTypeValue(), serviceType, serviceLogoUrl, serviceColor, startDate.toInstant(), createStats())
}

private fun TimelineActivityWithStats.createStats() = stats.map { ActivityStatItem(it.type, it.value) }

/**
 * A null filter gives false. A filter that lacks any supported type gives true. For example, when
 * the filter equals the full supported set, the result is false.
 */
private fun List<String>?.hasFilters() =
    this?.let { !it.containsAll(ActivityType.SUPPORTED_ACTIVITIES) || it.isEmpty() } ?: false
