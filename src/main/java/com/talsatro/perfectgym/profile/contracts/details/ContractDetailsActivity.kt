/*
 * Hosts the contract details screen: it takes a model from DI, creates the screen view, and in
 * onCreate shows it, sets up the toolbar, binds model and screen together, and attaches an event
 * logger. A later intent back into this activity from the payment gate becomes a
 * RedirectFromPaymentGate event for the model.
 */
package com.talsatro.perfectgym.profile.contracts.details

import android.content.Intent
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ContractDetailsActivity : PgAppCompatActivity() {

    private val model: PGModel<ContractDetails.State, ContractDetails.Event> =
            DI.provideContractDetailsModel()

    /**
     * Lazy so the view, which takes the activity as its context, is first built in onCreate rather
     * than during field initialization.
     */
    private val screen by lazy { ContractDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        // Uses FirebaseLogger::toLogEvent to turn screen output into log events for the
        // DI-provided logger.
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Return from the external payment gate
        intent?.data?.host?.takeIf { it == "payment.finished" }?.let {
            // Reached only when the data URI's host is exactly "payment.finished"; a null intent,
            // missing data or any other host posts nothing.
            model.events.put(ContractDetails.Event.RedirectFromPaymentGate)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
