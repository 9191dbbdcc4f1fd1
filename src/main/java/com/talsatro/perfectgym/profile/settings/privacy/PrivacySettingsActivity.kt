/*
 * Hosts the privacy settings screen as the activity's content view. It connects the screen to a
 * model from DI and to an event logger.
 */
package com.talsatro.perfectgym.profile.settings.privacy

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class PrivacySettingsActivity : PgAppCompatActivity() {

    private val model: PGModel<PrivacySettings.State, PrivacySettings.Event> = DI.providePrivacySettingsModel()
    /**
     * The view is lazy, so it is built with this activity as context on first access in onCreate
     * rather than when the activity is constructed.
     */
    private val screen by lazy { PrivacySettingsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        // This must follow setContentView, because it reads the toolbar from the screen.
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
