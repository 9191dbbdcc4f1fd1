/*
 * Shows the welcome view and turns its two buttons into welcome events. The register button sends
 * the last non-blank URL that render stored, and sends nothing while none is stored. The sign-in
 * button sends ChooseLogin. render applies the model's fade flags and hides the register button
 * when the state carries no URL.
 */
package com.talsatro.perfectgym.welcome

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.WelcomeScreenBinding
import com.talsatro.perfectgym.util.fadeIn
import com.talsatro.perfectgym.util.fadeOut
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.welcome.Welcome.Event
import com.talsatro.perfectgym.welcome.Welcome.State
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class WelcomeScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<State, Event> {

    /**
     * Output relay that both button click streams feed into.
     */
    override val events: Relay<Event> = PublishRelay.create<Event>()

    /**
     * This starts empty, so the blank-URL filter drops register clicks until render stores a URL.
     */
    private var joinOnlineUrl = ""
    private val binding: WelcomeScreenBinding

    init {
        inflate(R.layout.welcome_screen, attachToRoot = true)
        // This binds to views that inflate has already attached, so the two calls must stay in
        // this order.
        binding = WelcomeScreenBinding.bind(this)

        binding.nameView.text = DI.translate(R.string.android_welcome_to_gym, null, context.getString(R.string.app_name))
        binding.nameView.setVisible(DI.provideConfig().isWelcomeTextVisible)

        binding.registerButton
            .throttledClicks()
            .map { Event.JoinOnline(joinOnlineUrl) }
            .filter { it.url.isNotBlank() }
            .subscribeForever(events)

        binding.signInButton
            .throttledClicks()
            .map { Event.ChooseLogin }
            .subscribeForever(events)
    }

    override fun render(state: State?) {
        if (state == null) return
        with(binding) {
            if (state.fadeOutSpinner) welcomeProgressBar.fadeOut()
            if (state.fadeInRegisterButton) registerButton.fadeIn()
            val url = state.url
            // A blank URL never replaces a stored one; it only hides the register button.
            if (!url.isNullOrBlank()) {
                joinOnlineUrl = url
            } else {
                binding.registerButton.visibility = INVISIBLE
            }
        }
    }

    private fun setupCrashButton() {
        binding.crashButton.run {
            setVisible(true)
            setOnClickListener {
                throw CrashlyticsTestException("Crashlytics connection test")
            }
        }
    }

    private class CrashlyticsTestException(override val message: String) : RuntimeException(message)
}
