/*
 * Password-reset screen that reuses the State and Event types of ResetPassword. The send button
 * emits EmailProvided with the typed address. render shows the loader, sets the field error and
 * fills in the e-mail from state.
 */
package com.talsatro.perfectgym.login.resetPasswordFacebook

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ResetPasswordFacebookScreenBinding
import com.talsatro.perfectgym.login.resetPassword.ResetPassword.Event
import com.talsatro.perfectgym.login.resetPassword.ResetPassword.State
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

class ResetPasswordFacebookScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CoordinatorLayout(context, attrs, defStyle), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    init {
        // This runs before the binding is initialized below, because bind needs the inflated
        // layout.
        inflate(R.layout.reset_password_facebook_screen, true)
    }

    private val binding = ResetPasswordFacebookScreenBinding.bind(this)

    init {
        with(binding) {
            toolbar.setupTitle(R.string.android_reset_password_title)
            resendPasswordSubtitle.text = DI.translate(R.string.android_reset_password_facebook_subtitle)
            resendPasswordResendButton.text = DI.translate(R.string.android_reset_password_send)
            resendPasswordResendButton.throttledClicks()
                .map { Event.EmailProvided(resendPasswordEmail.getString()) }
                .subscribeForever(events)
        }
    }

    override fun render(state: State?) {
        with(binding) {
            loader.roundLoader.setVisible(state?.isInProgress.orFalse())
            // The e-mail is filled in only while the field is empty. For example, a state e-mail
            // with an empty field fills the field once; after the user has typed something, later
            // renders leave the text alone.
            if (state?.email?.isNotEmpty() == true && resendPasswordEmail.getString().isEmpty()) resendPasswordEmail.setString(state.email)
            // A null errorText, which includes the case of a null state, clears the error.
            resendPasswordEmailLayout.error = state?.errorText
        }
    }

    val toolbar: Toolbar get() = binding.toolbar
}
