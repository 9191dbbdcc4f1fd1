/*
 * Hosts the company search screen: on creation it shows the screen, binds it to the model from DI
 * and attaches event logging to the same view.
 */
package com.talsatro.perfectgym.membership.find.companies

import android.os.Bundle
import android.view.MenuItem

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class FindMembershipCompaniesActivity : PgAppCompatActivity() {

    /**
     * Built lazily, so the view is created during onCreate rather than at construction, and the
     * same instance is reused for the toolbar.
     */
    private val screen: FindMembershipCompaniesScreen by lazy { FindMembershipCompaniesScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        val model = DI.provideFindMembershipCompaniesModel()
        val view = screen
        bind(model, view)
        bindLogger(view, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    override fun onOptionsItemSelected(item: MenuItem) = handleBackButtonOption(item) || super.onOptionsItemSelected(item)

    /**
     * Returns true only for the toolbar home item, after triggering back navigation, so the
     * superclass handler is skipped for that item.
     */
    private fun handleBackButtonOption(menuItem: MenuItem) = (menuItem.itemId == android.R.id.home).also { if (it) onBackPressed() }

    private fun setupToolbar() {
        setSupportActionBar(screen.getToolbar())
        showBackArrowInToolbar()
    }
}
