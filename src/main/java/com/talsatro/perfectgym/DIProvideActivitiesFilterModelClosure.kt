/*
 * Wraps the activities filter model as a singleton function object that DI can pass around.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilter
import com.talsatro.perfectgym.profile.activities.filter.activitiesFilterModelImpl
import io.reactivex.Observable

/**
 * Calls forward unchanged to activitiesFilterModelImpl through interface delegation.
 */
internal object DIProvideActivitiesFilterModelClosure : (
        AppModelOutput,
        Observable<ActivitiesFilter.Event>
) -> Pair<Observable<ActivitiesFilter.State>, Observable<AppEvent>> by ::activitiesFilterModelImpl
