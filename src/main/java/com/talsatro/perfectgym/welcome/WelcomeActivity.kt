/*
 * Hosts the welcome screen: it builds the view, sets it as content, then wires it to the welcome
 * model and to the event logger through the shared helpers.
 */
package com.talsatro.perfectgym.welcome

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class WelcomeActivity : PgAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screen = WelcomeScreen(this)
        setContentView(screen)
        val model = DI.provideWelcomeModel()
        bind(model, screen)
        // Screen events also go to the event logger, converted by FirebaseLogger::toLogEvent.
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }
}
