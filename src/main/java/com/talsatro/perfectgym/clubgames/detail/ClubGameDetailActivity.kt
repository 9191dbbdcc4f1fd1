/*
 * Builds the detail model from DI and a ClubGameDetailScreen, shows the view, sets its toolbar as
 * the action bar with a back arrow, then binds the model to the view.
 */
package com.talsatro.perfectgym.clubgames.detail

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClubGameDetailActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideClubGameDetailModel()
        val view = ClubGameDetailScreen(this)

        setContentView(view)
        setupToolbar(view)
        bind(model, view)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like back, and returning true reports it as handled.
        onBackPressed()
        return true
    }

    private fun setupToolbar(view: ClubGameDetailScreen) {
        setSupportActionBar(view.toolbar)
        showBackArrowInToolbar()
    }
}
