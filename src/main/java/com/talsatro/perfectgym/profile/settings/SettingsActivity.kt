/*
 * Hosts the settings screen. It builds the screen view, sets it as content and connects it to the
 * settings model and an event logger. Then it sets up the bottom bar and a toolbar with a back
 * arrow.
 */
package com.talsatro.perfectgym.profile.settings

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class SettingsActivity : PgAppCompatActivity() {

    private val model: PGModel<SettingsScreenState, SettingsEvent> = DI.provideSettingsModel()
    /**
     * Lazy, so the screen, which takes this activity as its context, is created on first use in
     * onCreate rather than while the activity is being constructed.
     */
    private val screen by lazy { SettingsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
        setupBottomBarModel(screen.bottomNavigation)
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
