/*
 * Hosts the no-password registration screen: it creates the view lazily and makes it the content,
 * then turns its toolbar into the action bar with a back arrow. Last, it connects the model and an
 * event logger to that screen.
 */
package com.talsatro.perfectgym.login.noPassword

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class NoPasswordActivity : PgAppCompatActivity() {

    private val screen by lazy { NoPasswordScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        // Because the lazy screen was already built by setContentView, the model and the logger
        // both use that same instance.
        bind(DI.provideNoPasswordModel(), screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }

}
