/*
 * Hosts the activity filter screen. The model comes from DI when the activity is constructed, and
 * the screen is built lazily. onCreate sets the screen as content, installs its toolbar with a
 * back arrow, then binds model and screen together and sends screen events to the event logger.
 */
package com.talsatro.perfectgym.profile.activities.filter

import android.os.Bundle
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ActivitiesFilterActivity : PgAppCompatActivity() {

    private val model = DI.provideActivitiesFilterModel.invoke()

    private val screen by lazy { ActivitiesFilterScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow consumes the click and goes back; any other item falls through to the
        // default handling.
        return item.handleBackOption() || super.onOptionsItemSelected(item)
    }

    private fun MenuItem.handleBackOption() = when (itemId) {
        android.R.id.home -> true.also { onBackPressed() }
        else -> false
    }

    private fun setupToolbar() {
        // screen is lazy, so it already exists here because setContentView created it.
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
