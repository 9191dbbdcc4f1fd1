/*
 * Wraps the activity details model as a singleton function object for DI.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails
import com.talsatro.perfectgym.profile.activities.details.activityDetailsModelImpl
import io.reactivex.Observable

/**
 * Delegation by function reference makes invoke call activityDetailsModelImpl with the same
 * arguments.
 */
internal object DIProvideActivityDetailsModelClosure : (
        AppModelOutput,
        Observable<ActivityDetails.Event>
) -> Pair<Observable<ActivityDetails.State>, Observable<AppEvent>> by ::activityDetailsModelImpl
