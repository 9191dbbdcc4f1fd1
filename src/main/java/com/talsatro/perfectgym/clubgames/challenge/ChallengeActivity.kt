/*
 * Hosts the challenge screen: onCreate builds a ChallengeScreen, makes it the content view,
 * installs its toolbar with a back arrow, then binds the model to the screen and attaches an event
 * logger.
 */
package com.talsatro.perfectgym.clubgames.challenge

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ChallengeActivity : PgAppCompatActivity() {

    /**
     * Fetched from DI when the activity object is constructed, before onCreate runs.
     */
    private val model = DI.provideChallengeModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ChallengeScreen(this)
        setContentView(screen)
        setupToolbar(screen)
        bind(this, model, screen)
        bindLogger(this, screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    private fun setupToolbar(screen: ChallengeScreen) {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
