/*
 * Shows the reset-password-success screen and binds it to a model from DI and to the event logger.
 * Back presses, whether from the system button or the toolbar's home arrow, are pushed into the
 * model's event stream instead of being handled by the activity.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

import android.os.Bundle
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ResetPasswordSuccessActivity : PgAppCompatActivity() {

    /**
     * Created when the activity is constructed, before onCreate, so it exists before any back
     * press arrives.
     */
    private val model: PGModel<ResetPasswordSuccess.State, ResetPasswordSuccess.Event> =
            DI.provideResetPasswordSuccessModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ResetPasswordSuccessScreen(this).apply { setContentView(this) }
        setupToolbar(screen)
        bind(this, model, screen)
        bindLogger(this, screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    /**
     * Super is not called, so the activity is not finished here; the model turns this event into a
     * navigation event to the login screen.
     */
    override fun onBackPressed() {
        model.events.accept(ResetPasswordSuccess.Event.BackButtonClick)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == android.R.id.home) {
                onBackPressed()
                true
            } else super.onOptionsItemSelected(item)

    private fun setupToolbar(screen: ResetPasswordSuccessScreen) {
        with(screen) {
            setSupportActionBar(toolbar)
            this@ResetPasswordSuccessActivity.showBackArrowInToolbar()
        }
    }
}
