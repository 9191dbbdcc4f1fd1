/*
 * Hosts the goal screen: it builds a GoalScreen view, installs it as content and toolbar, then
 * binds it to the goal model and to an event logger that maps events through
 * FirebaseLogger.toLogEvent. The bottom navigation is set up last, from the screen's view.
 */
package com.talsatro.perfectgym.profile.goal

import android.os.Bundle
import android.view.MenuItem

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.EventLogger
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class GoalActivity : PgAppCompatActivity() {

    /**
     * The model from DI is cast to the goal State and Event types that bind and GoalScreen expect.
     */
    private val model = DI.provideGoalModel() as PGModel<Goal.State, Goal.Event>
    /**
     * Lazy, so the view is created on its first use in onCreate, after the activity context is
     * ready.
     */
    private val screen: GoalScreen by lazy { GoalScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        // Binding comes after setContentView and the toolbar setup, so the screen is already
        // attached when the model starts driving it.
        this.bind(model, screen)
        this.bindLogger(
                screen,
                DI.provideEventLogger(this) as EventLogger,
                FirebaseLogger.Companion::toLogEvent
        )
        this.setupBottomBarModel(screen.bottomNavigation)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow sends android.R.id.home, which is handled like the system back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
