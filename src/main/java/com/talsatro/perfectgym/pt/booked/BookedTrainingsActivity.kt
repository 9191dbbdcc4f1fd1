/*
 * Hosts the booked-trainings screen. It sets the screen as its view, binds the screen to the model
 * from DI, attaches event logging, and wires the bottom navigation.
 */
package com.talsatro.perfectgym.pt.booked

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class BookedTrainingsActivity : PgAppCompatActivity() {

    /**
     * Built lazily, so the view is created on first use inside onCreate, after the activity
     * instance exists.
     */
    private val screen: BookedTrainingsScreen by lazy { BookedTrainingsScreen(this) }


    /**
     * Obtained when the activity object is constructed, so it is already available when onCreate
     * binds it.
     */
    private val model: PGModel<BookedPersonalTrainings.State, BookedPersonalTrainings.Event> = DI.provideBookedPtModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
        setupBottomBarModel(screen.bottomNavigation)
    }

}
