/*
 * Builds the competition screen. It takes a model from DI, creates the view, sets it as content
 * with its toolbar, then binds the model to the view. It also routes the view's events to the
 * event logger.
 */
package com.talsatro.perfectgym.clubgames.competition

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class CompetitionActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideCompetitionModel()
        val screen = CompetitionScreen(this)
        setContentView(screen)
        setupToolbar(screen)
        // Binding comes after setContentView and the toolbar setup, so the view is already
        // attached and configured when the model is connected.
        bind(model, screen)
        // Logging is bound apart from the model; each screen event is mapped through toLogEvent
        // before it reaches the logger.
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    /**
     * Installs the screen's own toolbar as the action bar, then shows the back arrow on it.
     */
    private fun setupToolbar(screen: CompetitionScreen) {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
