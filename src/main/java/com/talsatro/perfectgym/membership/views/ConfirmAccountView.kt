/*
 * Shows the account-confirmation step: render draws the progress loader and the provided email
 * from Membership.State, and taps are turned into Membership.Event values fed into the events
 * relay. The layout is inflated and bound in init, and only then are the click streams subscribed.
 */
package com.talsatro.perfectgym.membership.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ConfirmAccountViewWlBinding
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ConfirmAccountView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<Membership.State, Membership.Event> {
    override fun render(state: Membership.State?) {
        // With a null state, both safe calls give null. The email text on the next line is then
        // cleared.
        binding.loader.roundLoader.setVisible(state?.isInProgress.orFalse())
        binding.confirmEmailText.text = state?.providedEmail
    }

    /**
     * This field is declared above the init block, so it is already created when init subscribes
     * the click streams into it. A PublishRelay replays nothing, so an observer sees only taps
     * made after it subscribes.
     */
    override val events: Relay<Membership.Event> = PublishRelay.create()

    private val binding: ConfirmAccountViewWlBinding

    init {
        // Inflating with attach set to true must come before bind, because bind looks up the child
        // views inside this layout.
        inflate(R.layout.confirm_account_view_wl, true)
        binding = ConfirmAccountViewWlBinding.bind(this)
        binding.confirmEmailCancel.throttledClicks()
                .map { Membership.Event.Back }
                .subscribeForever(events)

        // Each action spans two text views; clicks on either are merged and throttled together
        Observable.merge(binding.confirmEmailAlreadyConfirmed.clicks(), binding.confirmEmailAlreadyConfirmedNextLine.clicks())
                .throttleFirst(5000, TimeUnit.MILLISECONDS)
                .map { Membership.Event.RefreshWL }
                .subscribeForever(events)

        // Both views are merged before the throttle, so one 5000 ms window covers the pair. For
        // example, taps at 0 s on the title, 2 s on the next line and 6 s on either give events at
        // 0 s and 6 s only.
        Observable.merge(binding.confirmEmailLinkResendTitle.clicks(), binding.confirmEmailLinkResendNextLine.clicks())
                .throttleFirst(5000, TimeUnit.MILLISECONDS)
                .map { Membership.Event.ResendActivationLinkWL }
                .subscribeForever(events)

        // Unlike the two merged actions above, this button uses the shared throttledClicks helper
        // instead of a 5 s window.
        binding.confirmEmailOpenEmail.throttledClicks()
                .map { Membership.Event.OpenEmailApp }
                .subscribeForever(events)
    }
}
