/*
 * Hosts the registration screen: creates the view, sets it as content and toolbar, then binds it
 * to a model from DI and to an event logger.
 */
package com.talsatro.perfectgym.registration

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class RegistrationActivity : PgAppCompatActivity() {

    /**
     * Lazy, so the view is built on first access, which is the setContentView call in onCreate.
     */
    private val screen: RegistrationScreen by lazy {
        RegistrationScreen(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()

        val model = DI.provideRegistrationModel()
        bind(model, screen)
        bindLogger(
            screen,
            DI.provideEventLogger(this),
            FirebaseLogger::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.getToolbar())
        showBackArrowInToolbar()
    }
}
