/*
 * Hosts the notifications history screen: onCreate gets the model from DI, shows the lazily built
 * screen, hands both to bind and to bindLogger with an event logger, then sets up the toolbar.
 */
package com.talsatro.perfectgym.home.notifications

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class NotificationsHistoryActivity : PgAppCompatActivity() {
    private val screen: NotificationsHistoryScreen by lazy {
        NotificationsHistoryScreen(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideNotificationsHistoryModel()
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
        // Runs after setContentView, so the screen and its toolbar already exist when they are
        // installed as the action bar.
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.getToolbar())
        showBackArrowInToolbar()
    }
}
