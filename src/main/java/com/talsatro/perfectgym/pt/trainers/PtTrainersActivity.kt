/*
 * Hosts the trainers screen: it shows the view, binds the trainers model to it, attaches event
 * logging and the bottom bar, and then resets the search query to empty.
 */
package com.talsatro.perfectgym.pt.trainers

import android.os.Bundle

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar
import com.talsatro.perfectgym.util.FirebaseLogger

class PtTrainersActivity : PgAppCompatActivity() {

    /**
     * Lazy, so the screen is built on first use in onCreate rather than while the activity is
     * still being constructed.
     */
    private val screen by lazy { PtTrainersScreen(this) }

    private val model = DI.providePtTrainersModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(this, model, screen)
        bindLogger(this, screen, DI.provideEventLogger(this)) { FirebaseLogger.toLogEvent(it) }
        setupBottomBarModel(this, screen.bottomNavigation)
        clearQuery()
    }

    private fun clearQuery() {
        model.events.accept(PtTrainers.Event.ChangeQuery(""))
    }
}
