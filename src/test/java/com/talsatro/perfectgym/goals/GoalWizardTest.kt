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
import com.talsatro.perfectgym.contracts.openFromProfile
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.put
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalWizardTest {

    @Ignore("Fails: a club-visit goal needs the PerfectGym tracking service's id, and the tracking services reach the app only through the integrations screen, whose lists stayed empty within 15 s here")
    @Test
    fun `the member sets a club visit goal and the app shows it`() {
        // the integrations screen loads the tracking services; the club's own one counts club visits
        val integrations = openFromProfile(R.id.integrationsSection, Screen.INTEGRATIONS)
        awaitValue {
            listOf(R.id.connectedIntegrationsRecycler, R.id.availableIntegrationsRecycler)
                .sumOf { integrations.findViewById<RecyclerView>(it).adapter?.itemCount ?: 0 }.takeIf { it > 0 }
        }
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
