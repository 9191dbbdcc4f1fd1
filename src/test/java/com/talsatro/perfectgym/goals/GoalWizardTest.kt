package com.talsatro.perfectgym.goals

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.contracts.awaitItems
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.put
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalWizardTest {

    @Test
    fun `the member sets a club visit goal and the app shows it`() {
        signIn().upTo(Screen.HOME)
        // what the home dashboard's "set a goal" does
        DI.provideAppModel().events.put(AppEvent.User.ChooseScreen(Screen.GOAL_WIZARD))
        val wizard = emptyList<Activity>().upTo(Screen.GOAL_WIZARD)
        val clubVisit = wizard.getString(R.string.android_goal_type_club_visit)
        wizard.findViewById<RecyclerView>(R.id.goalTypeRecycler).awaitItems { rows ->
            rows.firstOrNull { it.findViewById<TextView>(R.id.goalTypeItemName)?.text?.toString() == clubVisit }
        }.performClick()

        val setGoal = wizard.findViewById<View>(R.id.goalWizardSetGoalButton)
        awaitValue { setGoal.takeIf { it.isShown } }
        wizard.findViewById<EditText>(R.id.goalDetailsTargetEditText).setText("4")
        wizard.findViewById<EditText>(R.id.goalDetailsGoalNameEditText).setText("Club 4 times a week")
        setGoal.performClick()

        val goal = emptyList<Activity>().upTo(Screen.GOAL)
        val name = goal.findViewById<TextView>(R.id.fullProgressDashboardNameView)
        awaitValue { name.text?.toString()?.takeIf { it == "Club 4 times a week" } }
    }
}
