/*
 * Hosts the products screen. It binds the injected products model to the screen and logs the
 * screen's events. It also forwards a return from the payment gate, and back or up navigation, to
 * the model as events.
 */
package com.talsatro.perfectgym.profile.products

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

class ProductsActivity : PgAppCompatActivity() {

    /**
     * Taken from DI when the activity is constructed, before onCreate runs.
     */
    private val model: PGModel<Products.State, Products.Event> = DI.provideProductsModel()
    private val screen by lazy { ProductsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Return from the external payment gate
        intent?.data?.host?.takeIf { it == "payment.finished" }?.let {
            model.events.put(Products.Event.RedirectFromPaymentGate)
        }
    }

    // Back leaves a category for the one above it; the model closes the screen from the top one
    override fun onBackPressed() {
        model.events.put(Products.Event.BackPressed)
    }

    /**
     * Up in the toolbar goes through the same path as back. Returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
