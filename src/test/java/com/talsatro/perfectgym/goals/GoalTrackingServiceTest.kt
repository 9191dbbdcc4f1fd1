package com.talsatro.perfectgym.goals

import android.app.Activity
import android.view.View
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
class GoalTrackingServiceTest {

    @Test
    fun `a steps goal without a connected service that counts steps leads to the integrations`() {
        signIn().upTo(Screen.HOME)
        DI.provideAppModel().events.put(AppEvent.User.ChooseScreen(Screen.GOAL_WIZARD))
        val wizard = emptyList<Activity>().upTo(Screen.GOAL_WIZARD)
        val steps = wizard.getString(R.string.android_goal_type_steps)
        wizard.findViewById<RecyclerView>(R.id.goalTypeRecycler).awaitItems { rows ->
            rows.firstOrNull { it.findViewById<TextView>(R.id.goalTypeItemName)?.text?.toString() == steps }
        }.performClick()

        // only Strava is connected, and it tracks no daily activity
        val confirm = wizard.findViewById<View>(R.id.fullscreenDialogConfirmButton)
        awaitValue { confirm.takeIf { it.isShown } }.performClick()
        emptyList<Activity>().upTo(Screen.INTEGRATIONS)
    }
}
