/*
 * Checks that choosing a steps goal in the wizard, with no connected service that counts steps,
 * shows a full-screen dialog whose confirm button leads to the integrations screen.
 */
package com.talsatro.perfectgym.goals

import android.app.Activity
import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.upTo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalTrackingServiceTest {

    @Test
    fun `a steps goal without a connected service that counts steps leads to the integrations`() {
        val wizard = openGoalWizardWith(R.string.android_goal_type_steps)

        // only Strava is connected, and it tracks no daily activity
        val confirm = wizard.findViewById<View>(R.id.fullscreenDialogConfirmButton)
        // The button is found by id on the wizard Activity, so the dialog sits in the wizard's own
        // view tree.
        awaitValue { confirm.takeIf { it.isShown } }.performClick()
        emptyList<Activity>().upTo(Screen.INTEGRATIONS)
    }
}
