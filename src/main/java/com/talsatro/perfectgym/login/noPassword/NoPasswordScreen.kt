/*
 * Screen that asks only for a password, next to an e-mail supplied by state. The e-mail field is
 * disabled and filled from state. The button sends Register with the typed password and empty
 * names. render also shows the loader and the password error, and sets a subtitle that falls back
 * to a translated default when the state has none.
 */
package com.talsatro.perfectgym.login.noPassword

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.NoPasswordScreenBinding
import com.talsatro.perfectgym.login.noPassword.NoPassword.Event
import com.talsatro.perfectgym.login.noPassword.NoPassword.State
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

class NoPasswordScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CoordinatorLayout(context, attrs, defStyle), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    init {
        // This must run before the binding initializer below, so that bind finds the inflated
        // views.
        inflate(R.layout.no_password_screen, true)
    }

    private val binding = NoPasswordScreenBinding.bind(this)

    init {
        with(binding) {
            toolbar.setupTitle(R.string.android_get_started)
            // The field is read-only: the e-mail comes from state and cannot be edited here.
            noPasswordEmail.isEnabled = false
            noPasswordRegisterButton.setText(R.string.android_get_started)
            // the sign-up without a password form asks only for the password: names stay empty
            noPasswordRegisterButton.throttledClicks()
                .map { Event.Register(firstName = "", lastName = "", password = noPasswordInput.getString()) }
                .subscribeForever(events)
        }
    }

    override fun render(state: State?) {
        with(binding) {
            loader.roundLoader.setVisible(state?.isInProgress.orFalse())
            noPasswordEmail.setString(state?.email.orEmpty())
            // A null error clears the error shown on the field.
            noPasswordLayout.error = state?.passwordError
            // A null subtitle, which includes the case of a null state, shows the translated
            // default text.
            noPasswordSubtitle.text = state?.subtitle ?: DI.translate(R.string.android_login_no_password_subtitle)
        }
    }

    val toolbar: Toolbar get() = binding.toolbar
}
