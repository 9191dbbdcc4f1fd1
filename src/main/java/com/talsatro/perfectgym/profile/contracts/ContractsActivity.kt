/*
 * Hosts the contracts screen. It gets a model from DI and shows a lazily built ContractsScreen. In
 * onCreate it binds the model to the screen and attaches an event logger. On every resume it sends
 * a purchase-availability check to the model.
 */
package com.talsatro.perfectgym.profile.contracts

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ContractsActivity : PgAppCompatActivity() {

    private val model: PGModel<Contracts.State, Contracts.Event> = DI.provideContractsModel()
    private val screen: ContractsScreen by lazy { ContractsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy screen is first created and attached here, so the toolbar setup and the
        // bindings that follow use that same instance.
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on each return to the foreground, not only at creation, so purchase
        // availability is rechecked after the user leaves the screen and comes back.
        model.events put Contracts.Event.CheckContractPurchaseAvailable
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
