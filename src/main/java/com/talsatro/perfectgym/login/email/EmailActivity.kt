/*
 * Builds the email login screen: it installs the screen as content view and action bar, shows a
 * back arrow only when the config is not multi-company, then binds the email model and an event
 * logger to that screen.
 */
package com.talsatro.perfectgym.login.email

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class EmailActivity : PgAppCompatActivity() {
    private val screen by lazy { EmailScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        if (DI.provideConfig().multiCompany.not()) showBackArrowInToolbar()
        bind(this, DI.provideEmailModel(), screen)
        bindLogger(
            this,
            screen,
            DI.provideEventLogger(this),
            FirebaseLogger.Companion::toLogEvent
        )
    }
}
