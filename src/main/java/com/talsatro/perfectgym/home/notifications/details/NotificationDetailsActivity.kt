/*
 * Hosts the notification details screen: it gets the model from DI, makes the screen its content
 * view, and binds model and view together with event logging. It then installs the screen's
 * toolbar as the action bar with a back arrow.
 */
package com.talsatro.perfectgym.home.notifications.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class NotificationDetailsActivity : PgAppCompatActivity() {

    /**
     * Lazy, so the view is built on first access in onCreate, when the activity can serve as its
     * context.
     */
    private val screen by lazy { NotificationDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideNotificationDetailsModel()
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
