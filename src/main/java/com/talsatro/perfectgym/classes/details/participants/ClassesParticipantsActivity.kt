/*
 * Hosts the participants screen. On create it gets the model from DI, sets the screen as content
 * and installs its toolbar with a back arrow. It then binds model and screen and sends screen
 * events to the event logger through the Firebase event mapping.
 */
package com.talsatro.perfectgym.classes.details.participants

import android.os.Bundle

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClassesParticipantsActivity : PgAppCompatActivity() {

    /**
     * Created lazily on first use in onCreate, because the screen is built with the activity as
     * its context.
     */
    private val screen by lazy { ClassesParticipantsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideClassesParticipantsModel()
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
