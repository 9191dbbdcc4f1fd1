/*
 * Turns a row View into a GoalDetailsView.TrackingServiceHolder, acting as the tracking-services
 * adapter's holder factory.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import android.view.View

internal class GoalDetailsViewSetupTrackingServicesRecyclerClosure1x1x1(private val receiver: GoalDetailsView) :
    (View) -> GoalDetailsView.TrackingServiceHolder {

    override fun invoke(view: View) = receiver.TrackingServiceHolder(view)
}
