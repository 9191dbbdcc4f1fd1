/*
 * Sets a club visit goal through the wizard. A target of 4 and a name are typed once the set-goal
 * button shows, and the goal screen is then expected to display that name.
 */
package com.talsatro.perfectgym.goals

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.upTo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalWizardTest {

    @Test
    fun `the member sets a club visit goal and the app shows it`() {
        val wizard = openGoalWizardWith(R.string.android_goal_type_club_visit)

        val setGoal = wizard.findViewById<View>(R.id.goalWizardSetGoalButton)
        // Waiting for the button before typing means the details form for the chosen type is on
        // screen when the fields are filled.
        awaitValue { setGoal.takeIf { it.isShown } }
        wizard.findViewById<EditText>(R.id.goalDetailsTargetEditText).setText("4")
        wizard.findViewById<EditText>(R.id.goalDetailsGoalNameEditText).setText("Club 4 times a week")
        setGoal.performClick()

        val goal = emptyList<Activity>().upTo(Screen.GOAL)
        val name = goal.findViewById<TextView>(R.id.fullProgressDashboardNameView)
        // The name is awaited, not read at once, because the goal screen may bind it after it
        // opens.
        awaitValue { name.text?.toString()?.takeIf { it == "Club 4 times a week" } }
    }
}
