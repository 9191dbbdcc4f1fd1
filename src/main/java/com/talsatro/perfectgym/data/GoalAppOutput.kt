/*
 * Bundles three RxJava streams: the goal with its progresses, wrapped in Optional so that having
 * no goal can be emitted, the tracking services, and an in-progress flag.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class GoalAppOutput(
    val goalS: Observable<Optional<GoalWithProgresses>>,
    val trackingServicesS: Observable<List<TrackingServiceWithConfigurations>>,
    val goalInProgressS: Observable<Boolean>
)
