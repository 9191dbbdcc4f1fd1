/*
 * Shows the check-in selection screen. onCreate builds the screen, makes it the content view,
 * binds it to the model from DI and to the event logger, then hands its toolbar to the action bar
 * and its bottom navigation to setupBottomBarModel.
 */
package com.talsatro.perfectgym.checkin

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class CheckInSelectionActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = CheckInSelectionScreen(this)
        setContentView(screen)
        bind(DI.provideCheckInSelectionModel(), screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setSupportActionBar(screen.toolbar)
        setupBottomBarModel(screen.bottomNavigation)
    }
}
