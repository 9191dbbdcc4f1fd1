/*
 * Hosts the password screen: it sets the screen as its content, installs the screen's toolbar with
 * a back arrow, then wires the screen to the password model and to event logging.
 */
package com.talsatro.perfectgym.login.password

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class PasswordActivity : PgAppCompatActivity() {
    private val screen by lazy { PasswordScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        // Binding runs only after the content view and toolbar have been set up.
        bind(DI.providePasswordModel(), screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
