/*
 * On create, gets the model from DI, makes a RateClassScreen the content view, sets its toolbar as
 * the action bar with a back arrow, and binds the model to the screen last.
 */
package com.talsatro.perfectgym.classes.rating

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class RateClassActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = DI.provideRateClassModel()
        val screen = RateClassScreen(this)
        setContentView(screen)
        setupToolbar(screen)
        bind(model, screen)
    }

    fun setupToolbar(screen: RateClassScreen) {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
