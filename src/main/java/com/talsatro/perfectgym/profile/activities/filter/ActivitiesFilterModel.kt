/*
 * Maps the stored activity filter to screen state and maps screen selections to app events. The
 * first overload only reads currentFilterS and passes it to the second. Each filter emission
 * becomes a state listing every type except CALORIES and STEPS, with the enum ordinal as its id.
 */
package com.talsatro.perfectgym.profile.activities.filter

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.ActivityType.CALORIES
import com.talsatro.perfectgym.profile.ActivityType.STEPS
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilter.Event.SelectActivities
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import kotlin.Pair
import kotlin.to

fun activitiesFilterModelImpl(appModelOutput: AppModelOutput,
                              eventS: Observable<ActivitiesFilter.Event>
): Pair<Observable<ActivitiesFilter.State>, Observable<AppEvent>> =
        activitiesFilterModelImpl(appModelOutput.activities.currentFilterS, eventS)

/**
 * The two streams are independent. State follows the filter stream, and only SelectActivities
 * events pass through, each wrapped in SelectActivityTypes with its list unchanged. For example, a
 * filter holding one type's value checks just that type, and an empty optional checks them all.
 */
fun activitiesFilterModelImpl(currentActivityFilterS: Observable<Optional<List<String>>>,
                              eventS: Observable<ActivitiesFilter.Event>
): Pair<Observable<ActivitiesFilter.State>, Observable<AppEvent>> =
        currentActivityFilterS.map { it.value.toActivityFilterItems() } to eventS
                .ofType(SelectActivities::class.java)
                .map { AppEvent.User.Activities.SelectActivityTypes(it.activities) }


// Without a filter every activity type counts as checked
private fun List<String>?.toActivityFilterItems(): ActivitiesFilter.State =
        ActivityType.values()
                .filter { it !in setOf(CALORIES, STEPS) }
                .map { type -> ActivitiesFilterItem(type.ordinal.toLong(), type, this?.contains(type.value) ?: true) }
                .let(ActivitiesFilter::State)
