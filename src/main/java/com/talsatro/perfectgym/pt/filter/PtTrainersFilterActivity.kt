/*
 * Hosts the trainer filter screen. In onCreate it makes the screen the content view and installs
 * its toolbar with a back arrow. It then binds the screen to the model, the event logger and the
 * bottom navigation bar.
 */
package com.talsatro.perfectgym.pt.filter

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class PtTrainersFilterActivity : PgAppCompatActivity() {

    private val model: PGModel<PtTrainersFilter.State, PtTrainersFilter.Event> = DI.providePtTrainersFilterModel()
    /**
     * Created lazily, so the view is first built inside onCreate rather than while the activity is
     * being constructed.
     */
    private val screen by lazy { PtTrainersFilterScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(screen)
        setupToolbar()

        this.bind(model, screen)
        bindLogger(
                screen,
                DI.provideEventLogger(this),
                FirebaseLogger.Companion::toLogEvent
        )
        setupBottomBarModel(screen.bottomNavigation)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
