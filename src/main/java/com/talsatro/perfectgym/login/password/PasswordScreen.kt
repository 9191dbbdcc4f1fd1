/*
 * Login step where the user enters the password for an e-mail that is shown read-only from state.
 * A click on sign-in sends PasswordProvided with the typed text, and a click on the forgot button
 * sends PasswordForgotten; both streams are merged into events. render shows the loader, fills the
 * disabled e-mail field and sets or clears the password error.
 */
package com.talsatro.perfectgym.login.password

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.PasswordScreenBinding
import com.talsatro.perfectgym.login.password.Password.Event
import com.talsatro.perfectgym.login.password.Password.State
import com.talsatro.perfectgym.util.getString
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class PasswordScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CoordinatorLayout(context, attrs, defStyle), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    init {
        // Inflation has to happen before the binding below binds the children, because init blocks
        // and property initializers run from top to bottom.
        inflate(R.layout.password_screen, true)
    }

    private val binding = PasswordScreenBinding.bind(this)

    init {
        with(binding) {
            toolbar.setupTitle(R.string.android_login_title)
            loginProvideEmailText.text = DI.translate(R.string.android_login_provide_password)
            // The field is disabled, so the e-mail can change only through state.
            passwordEmailInput.isEnabled = false
            loginButton.text = DI.translate(R.string.android_login_sign_in)
            resetPasswordButton.text = DI.translate(R.string.android_login_forgot_password)

            Observable.merge<Event>(
                loginButton.throttledClicks().map { Event.PasswordProvided(passwordEditText.getString()) },
                resetPasswordButton.throttledClicks().map { Event.PasswordForgotten }
            ).subscribeForever(events)
        }
    }

    override fun render(state: State?) {
        with(binding) {
            loader.roundLoader.setVisible(state?.isInProgress.orFalse())
            // A null state or a null e-mail empties the field, because orEmpty turns null into an
            // empty string.
            passwordEmailInput.setString(state?.email.orEmpty())
            // A null value clears the error text.
            passwordLayout.error = state?.passwordError
        }
    }

    val toolbar: Toolbar get() = binding.toolbar
}
