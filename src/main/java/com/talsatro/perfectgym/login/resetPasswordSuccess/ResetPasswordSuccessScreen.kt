/*
 * Custom layout view for the reset-password-success screen. It inflates and binds its layout,
 * turns taps on the resend and open-mail buttons into events on its relay, and shows the loader
 * according to the rendered state. No back event is emitted here; the activity supplies that one.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ResetPasswordSuccessScreenBinding
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess.Event
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess.State
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ResetPasswordSuccessScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle), PGView<State, Event> {

    /**
     * PublishRelay keeps no history, so subscribers only see taps made after they subscribe.
     */
    override val events: Relay<Event> = PublishRelay.create()

    private val binding: ResetPasswordSuccessScreenBinding

    init {
        this.inflate(R.layout.reset_password_success_screen, true)
        // Binds against the already inflated children, so inflate must run before it.
        binding = ResetPasswordSuccessScreenBinding.bind(this)
        with(binding) {
            toolbar.apply { setupTitle(R.string.android_reset_password_title) }

            val resend = resetPasswordSuccessResendLink.throttledClicks().map { Event.ResendMagicLink }

            val openMailApp = resetPasswordSuccessOpenMailApp.throttledClicks().map { Event.OpenEmailClient }

            val merge = Observable.merge(resend, openMailApp)
            merge.subscribeForever(events)
        }
    }

    override fun render(state: State?) {
        with(binding) {
            // With a null state the safe call yields null, which is what orFalse receives.
            loader.roundLoader.setVisible(state?.isInProgress.orFalse())
        }
    }

    /**
     * Exposed so the activity can install it as the support action bar.
     */
    val toolbar: Toolbar get() = binding.toolbar
}
