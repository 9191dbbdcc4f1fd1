/*
 * Hosts the perfect score screen. The model is taken from DI when the activity is constructed. The
 * screen is created lazily on its first use in onCreate, after the activity exists, and is then
 * set as content, given the toolbar, bound to the model and bound to an event logger.
 */
package com.talsatro.perfectgym.profile.perfectscore

import android.os.Bundle
import android.view.MenuItem

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class PerfectScoreActivity : PgAppCompatActivity() {

    private val model: PGModel<PerfectScore.State, PerfectScore.Event> = DI.providePerfectScoreModel()
    private val screen by lazy { PerfectScoreScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    /**
     * The toolbar's home button, which setupToolbar shows as a back arrow, behaves like back,
     * while every other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
