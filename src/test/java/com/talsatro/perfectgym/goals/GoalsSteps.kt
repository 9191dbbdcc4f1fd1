package com.talsatro.perfectgym.goals

import android.app.Activity
import android.content.ContextWrapper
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
import org.robolectric.shadows.ShadowDialog

// The button `id` of a dialog this screen shows, once shown (the home dashboard's own dialogs stay shown under it).
fun Activity.awaitDialogButton(id: Int): View = awaitValue {
    ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.window?.decorView?.visibility == View.VISIBLE }
        .filter { dialog -> generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it == this } }
        .firstNotNullOfOrNull { it.findViewById<View>(id) }
}

// Signs in, opens the goal wizard as the home dashboard's "set a goal" does, and chooses the goal type of this name.
fun openGoalWizardWith(goalType: Int): Activity {
    signIn().upTo(Screen.HOME)
    DI.provideAppModel().events.put(AppEvent.User.ChooseScreen(Screen.GOAL_WIZARD))
    val wizard = emptyList<Activity>().upTo(Screen.GOAL_WIZARD)
    // Rows are matched by their localized name, so renaming the string changes which row is
    // picked.
    val name = wizard.getString(goalType)
    // Layout passes repeat until a row with that name has been bound.
    wizard.findViewById<RecyclerView>(R.id.goalTypeRecycler).awaitItems { rows ->
        rows.firstOrNull { it.findViewById<TextView>(R.id.goalTypeItemName)?.text?.toString() == name }
    }.performClick()
    return wizard
}
