/*
 * Hosts the clubs filter screen. It creates the view, makes its toolbar the action bar with a back
 * arrow, then binds the view both to the filter model and to event logging.
 */
package com.talsatro.perfectgym.clubs.filter

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClubsFilterActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = ClubsFilterScreen(this)
        setContentView(view)
        view.setupToolbar()
        bind(DI.provideClubsFilterModel(), view)
        // The screen's events also reach the logger, converted by FirebaseLogger's toLogEvent.
        bindLogger(view, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    private fun ClubsFilterScreen.setupToolbar() {
        setSupportActionBar(toolbar)
        showBackArrowInToolbar()
    }
}
