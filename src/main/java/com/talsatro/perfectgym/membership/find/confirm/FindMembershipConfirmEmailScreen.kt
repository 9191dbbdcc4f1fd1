/*
 * Android view for the confirm-email screen. It inflates its layout, binds it, and turns each of
 * four button taps into a screen Event pushed into the events relay. render shows the provided
 * email and the progress loader from the state. Resend and open-email use a fixed first-click
 * throttle, while skip and continue go through throttledClicks.
 */
package com.talsatro.perfectgym.membership.find.confirm

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.FindMembershipConfirmEmailViewBinding
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmail.Event
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmail.State
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import java.util.concurrent.TimeUnit

class FindMembershipConfirmEmailScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<State, Event> {

    /**
     * A PublishRelay does not replay, so taps made before anyone subscribes are lost.
     */
    override val events: Relay<Event> = PublishRelay.create()
    private val binding: FindMembershipConfirmEmailViewBinding

    init {
        // Must run before bind, because the binding looks up the children that this call attaches
        // to the view itself.
        inflate(R.layout.find_membership_confirm_email_view, attachToRoot = true)
        binding = FindMembershipConfirmEmailViewBinding.bind(this)
        // The first tap passes and taps in the next 5 seconds are dropped: taps at 0 s, 2 s and 6
        // s send two events, at 0 s and 6 s.
        binding.confirmEmailLinkResendTitle
            .clicks()
            .throttleFirst(5000, TimeUnit.MILLISECONDS)
            .map { FindMembershipConfirmEmail.Event.ResendActivationLink }
            .subscribeForever(events)

        binding.confirmEmailOpenEmail
            .clicks()
            .throttleFirst(5000, TimeUnit.MILLISECONDS)
            .map { FindMembershipConfirmEmail.Event.OpenEmailApp }
            .subscribeForever(events)

        binding.confirmEmailSkip
            .throttledClicks()
            .map { FindMembershipConfirmEmail.Event.Skip }
            .subscribeForever(events)

        binding.confirmEmailContinue
            .throttledClicks()
            .map { FindMembershipConfirmEmail.Event.Continue }
            .subscribeForever(events)
    }

    /**
     * The state may be null, in which case the email text is set to null.
     */
    override fun render(state: State?) = with(binding) {
        confirmEmailText.setText(state?.providedEmail)
        loader.roundLoader.setVisible(state?.isInProgress.orFalse())
    }
}
