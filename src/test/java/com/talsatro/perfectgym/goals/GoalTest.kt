/*
 * Ends a goal from the profile's goal screen. The current goal must show its name, and the
 * dashboard button opens a confirmation dialog. After the member confirms, the set-new-goal button
 * appears. Tapping it shows the dialog with a second title, and confirming that leads to the goal
 * wizard.
 */
package com.talsatro.perfectgym.goals

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.tapDialogButton
import com.talsatro.perfectgym.contracts.openFromProfile
import com.talsatro.perfectgym.upTo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalTest {

    @Test
    fun `the member ends the current goal and goes on to set a new one`() {
        val goal = openFromProfile(R.id.goalSection, Screen.GOAL)
        val name = goal.findViewById<TextView>(R.id.fullProgressDashboardNameView)
        awaitValue { name.text?.toString()?.takeIf { it == "Run 20 km a week" } }

        goal.findViewById<View>(R.id.fullProgressDashboardButton).performClick()
        // This is the goals package's Activity extension, which matches only dialogs whose context
        // chain reaches this screen.
        goal.awaitDialogButton(R.id.confirmButton).tapDialogButton()
        // Goals/EndGoal: the goal comes back completed, with a way to set a new one
        val setNew = goal.findViewById<View>(R.id.setNewGoalButton)
        awaitValue { setNew.takeIf { it.isShown } }.performClick()
        // the same dialog asks the second question
        val title = goal.getString(R.string.android_set_new_goal_confirmation_title)
        // The title view is found first, then awaited until its text is the second question's
        // title, as it may still show the first question's title.
        goal.awaitDialogButton(R.id.titleView).let { view -> awaitValue { view.takeIf { (it as TextView).text.toString() == title } } }
        goal.awaitDialogButton(R.id.confirmButton).tapDialogButton()
        // Reaching the wizard is the test's final check; no assertion follows it.
        emptyList<Activity>().upTo(Screen.GOAL_WIZARD)
    }
}
