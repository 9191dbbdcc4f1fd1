/*
 * Shows the prize details view as this activity's content and uses that view's toolbar as the
 * action bar with a back arrow. In onCreate it connects the view to a model obtained from DI and
 * hooks the view into an event logger. The model is created with the activity, but the view is
 * only built when onCreate first touches it.
 */
package com.talsatro.perfectgym.profile.referrals.prizedetails

import android.os.Bundle

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ReferralPrizeDetailsActivity : PgAppCompatActivity() {

    /**
     * Lazy, so the view is built on first access in onCreate rather than during construction.
     */
    private val screen by lazy { ReferralsPrizeDetailsScreen(this) }
    private val model: PGModel<ReferralPrizeDetails.State, ReferralPrizeDetails.Event> = DI.provideReferralPrizeDetailsModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        // Passes the view, a logger from DI and a function reference that converts the view's
        // events into log events.
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
