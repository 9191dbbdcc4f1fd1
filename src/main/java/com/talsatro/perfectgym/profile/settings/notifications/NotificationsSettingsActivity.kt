/*
 * Hosts the notification settings screen. The screen is created lazily, set as content, and its
 * toolbar is installed with a back arrow. The screen is then bound to the model, and its events
 * are routed to the event logger through FirebaseLogger.toLogEvent.
 */
package com.talsatro.perfectgym.profile.settings.notifications

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class NotificationsSettingsActivity : PgAppCompatActivity() {

    private val model = DI.provideNotificationsSettingsModel()

    /**
     * Lazy because the screen needs the activity itself; it is first read in onCreate.
     */
    private val screen by lazy { NotificationsSettingsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(screen)

        setupToolbar()
        bind(model, screen)
        bindLogger(
                screen,
                DI.provideEventLogger(this),
                FirebaseLogger.Companion::toLogEvent
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }


}
