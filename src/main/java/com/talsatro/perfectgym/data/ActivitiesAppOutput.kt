/*
 * Groups the output streams for activities: current list, filter, selection, deleted ids and busy
 * flag.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class ActivitiesAppOutput(
        val currentListS: Observable<List<TimelineActivityWithStats>>,
        val currentFilterS: Observable<Optional<List<String>>>,
        val selectedActivityS: Observable<Optional<TimelineActivityWithStats>>,
        val deleteActivityIdS: Observable<Long>,
        val isBusyS: Observable<Boolean>
)
