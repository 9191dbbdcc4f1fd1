/*
 * Hosts the reset-password screen: it sets a lazily built view as content, makes its toolbar the
 * action bar with a back arrow, then connects it to the reset password model from DI and to the
 * event logger.
 */
package com.talsatro.perfectgym.login.resetPasswordFacebook

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ResetPasswordFacebookActivity : PgAppCompatActivity() {

    /**
     * Built on first access, which is setContentView in onCreate, so the view exists before
     * setupToolbar reads its toolbar.
     */
    private val screen: ResetPasswordFacebookScreen by lazy { ResetPasswordFacebookScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        val model = DI.provideResetPasswordModel()
        bind(this, model, screen)
        bindLogger(this, screen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
