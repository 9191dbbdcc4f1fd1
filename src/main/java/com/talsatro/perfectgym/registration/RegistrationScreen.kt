/*
 * Registration form view that inflates its layout, binds to it and adapts the name fields, title
 * and button text to the multiCompany setting. Focus changes on the four text fields become
 * Validate events, register-button clicks become Register events and terms clicks become ShowTerms
 * events. All of these are merged and passed to the public events relay, which the model consumes.
 * render writes a state back into the fields, the error labels and the loader.
 */
package com.talsatro.perfectgym.registration

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.RegistrationScreenBinding
import com.talsatro.perfectgym.registration.Registration.Event
import com.talsatro.perfectgym.registration.Registration.State
import com.talsatro.perfectgym.util.getString
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class RegistrationScreen @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyle: Int = 0)
    : CoordinatorLayout(context, attrs, defStyle), PGView<Registration.State, Registration.Event> {
    /**
     * PublishRelay replays nothing, so events emitted before anyone subscribes are lost.
     */
    override val events: Relay<Event> = PublishRelay.create()

    init {
        // This init block must precede the binding property, because Kotlin runs initializers in
        // declaration order and bind(this) needs the inflated children.
        inflate(R.layout.registration_screen, true)
    }

    private val binding = RegistrationScreenBinding.bind(this)

    init {
        with(binding) {
            firstNameLayout.setVisible(DI.config.multiCompany)
            lastNameLayout.setVisible(DI.config.multiCompany)
            toolbar.setupTitle(if (DI.config.multiCompany) R.string.android_registration_title else R.string.android_get_started)
            registerButton.setText(if (DI.config.multiCompany) R.string.android_registration_register_now else R.string.android_get_started)
        }
        // The merged UI stream is connected to the relay once, during construction.
        subscribeForever(collectAllEvents(), events)
    }

    private fun collectAllEvents(): Observable<Event> = with(binding) {
        // focusChanges emits on both gaining and losing focus, plus the current focus on
        // subscription. Each Validate event reads all four fields, not just the one whose focus
        // changed.
        val firstNameEventS = firstNameEditText.focusChanges().map { Event.Validate(firstNameEditText.getString(), lastNameEditText.getString(), emailEditText.getString(), passwordEditText.getString()) }
        val lastNameEventS = lastNameEditText.focusChanges().map { Event.Validate(firstNameEditText.getString(), lastNameEditText.getString(), emailEditText.getString(), passwordEditText.getString()) }
        val emailEventS = emailEditText.focusChanges().map { Event.Validate(firstNameEditText.getString(), lastNameEditText.getString(), emailEditText.getString(), passwordEditText.getString()) }
        val passwordEventS = passwordEditText.focusChanges().map { Event.Validate(firstNameEditText.getString(), lastNameEditText.getString(), emailEditText.getString(), passwordEditText.getString()) }
        // Name fields are read even when hidden, and the model ignores them when multiCompany is
        // off.
        val registrationEventS = registerButton.throttledClicks().map { Event.Register(firstNameEditText.getString(), lastNameEditText.getString(), emailEditText.getString(), passwordEditText.getString()) }
        val termsEventS = termsView.throttledClicks().map { Event.ShowTerms }
        Observable.mergeArray<Event>(firstNameEventS, lastNameEventS, emailEventS, passwordEventS, registrationEventS, termsEventS)
    }

    override fun render(state: State?) {
        with(binding) {
            // A null state hides the loader and leaves the fields unchanged.
            loader.roundLoader.setVisible(state?.isInProgress ?: false)
            if (state != null) with(state) {
                firstNameEditText.setString(firstName.orEmpty())
                lastNameEditText.setString(lastName.orEmpty())
                emailEditText.setString(email.orEmpty())
                passwordEditText.setString(password.orEmpty())
                // The lambda ignores its field argument, so all four error labels share one
                // showInvalid flag.
                val showError = { _: TextInputEditText -> showInvalid }
                firstNameLayout.error = if (showError(firstNameEditText)) firstNameError else null
                lastNameLayout.error = if (showError(lastNameEditText)) lastNameError else null
                emailLayout.error = if (showError(emailEditText)) emailError else null
                passwordLayout.error = if (showError(passwordEditText)) passwordError else null
            }
        }
    }

    /**
     * Gives the host access to the toolbar this view sets up.
     */
    fun getToolbar(): Toolbar = binding.toolbar
}
