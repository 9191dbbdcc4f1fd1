/*
 * Hosts the personal training booking screen. In onCreate the screen becomes the content view and
 * is bound to a model taken from DI. Its events also go to an event logger through
 * FirebaseLogger::toLogEvent, and then the toolbar and bottom navigation are set up.
 */
package com.talsatro.perfectgym.pt.trainer.trainings

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class BookPersonalTrainingActivity : PgAppCompatActivity() {

    /**
     * The screen is lazy because it needs this activity as its context. It is first built in
     * onCreate, at setContentView.
     */
    private val screen: BookPersonalTrainingScreen by lazy { BookPersonalTrainingScreen(context = this) }
    /**
     * Unlike the screen, the model is obtained when the activity object is constructed, before
     * onCreate.
     */
    private val model: PGModel<BookPersonalTrainings.State, BookPersonalTrainings.Event> =
        DI.provideBookPersonalTrainingsModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        bindLogger(
            screen,
            logger = DI.provideEventLogger(this),
            eventParser = FirebaseLogger::toLogEvent
        )
        setupToolbar()
        setupBottomBarModel(screen.bottomNavigation)
    }

    /**
     * Inside with(screen), toolbar is the screen's own toolbar, which becomes the support action
     * bar before the back arrow is shown.
     */
    private fun setupToolbar() = with(screen) {
        setSupportActionBar(toolbar)
        showBackArrowInToolbar()
    }
}
