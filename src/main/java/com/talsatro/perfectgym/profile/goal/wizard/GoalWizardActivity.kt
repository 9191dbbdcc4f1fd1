/*
 * Hosts the goal wizard. It sets a GoalWizardScreen as the content, binds it to the goal wizard
 * model from DI and logs the screen's events. Both the toolbar's home arrow and the system back
 * button are turned into a Cancel event on the model rather than closing the activity directly.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import android.os.Bundle
import android.view.MenuItem

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Event
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.State
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class GoalWizardActivity : PgAppCompatActivity() {

    private val model: PGModel<State, Event> = DI.provideGoalWizardModel()

    /**
     * The screen is created lazily, so it is first built in onCreate once the activity can host
     * views.
     */
    private val screen by lazy { GoalWizardScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen must be set as the content before setupToolbar, which takes the toolbar from
        // it.
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }

    /**
     * This returns true only when the home arrow was handled here. Any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        handleBackButtonOption(item) || super.onOptionsItemSelected(item)

    private fun handleBackButtonOption(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            emitCancelEvent()
            true
        } else false

    /**
     * The activity never calls super here, so back does not finish it by itself. Leaving depends
     * on how the model handles Cancel.
     */
    override fun onBackPressed() = emitCancelEvent()

    private fun emitCancelEvent() = model.events.put(Event.Navigation.Cancel)

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
