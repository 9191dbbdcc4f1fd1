/*
 * Hosts the membership email lookup screen. It lazily creates the screen view, sets it as content,
 * installs its toolbar with a back arrow, then binds the screen to the email model and to an event
 * logger that maps its events with toLogEvent. The toolbar's home item triggers back navigation.
 */
package com.talsatro.perfectgym.membership.find.email

import android.os.Bundle
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class FindMembershipEmailActivity : PgAppCompatActivity() {

    private val screen by lazy { FindMembershipEmailScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)

        setupToolbar()

        bind(DI.provideFindMembershipEmailModel(), screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    override fun onOptionsItemSelected(item: MenuItem) = handleBackButtonOption(item) || super.onOptionsItemSelected(item)

    /**
     * Returns true only for the home item, after calling onBackPressed, so every other item falls
     * through to the superclass.
     */
    private fun handleBackButtonOption(item: MenuItem) =
            (item.itemId == android.R.id.home).also { if (it) onBackPressed() }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }

}
