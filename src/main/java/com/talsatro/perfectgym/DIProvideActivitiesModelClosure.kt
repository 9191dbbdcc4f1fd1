/*
 * Wraps the activities model as a singleton function object for DI.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.activities.Activities
import com.talsatro.perfectgym.profile.activities.activitiesModelImpl
import io.reactivex.Observable

/**
 * Each invoke passes its two arguments unchanged to activitiesModelImpl.
 */
internal object DIProvideActivitiesModelClosure : (
        AppModelOutput,
        Observable<Activities.Event>
) -> Pair<Observable<Activities.State>, Observable<AppEvent>> by ::activitiesModelImpl
