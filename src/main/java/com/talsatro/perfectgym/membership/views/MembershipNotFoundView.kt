/*
 * Shows a not-found message for a given email and offers follow-up actions as Membership.Event
 * values. Two of the buttons and the "or" separator are shown only when DI.config.multiCompany is
 * set. The title is translated once when the view is built. Taps on all three buttons share one
 * throttle before reaching the events relay.
 */
package com.talsatro.perfectgym.membership.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.MembershipNotFoundViewBinding
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class MembershipNotFoundView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<String, Membership.Event> {
    /**
     * Here the state is just the email string, and a null value clears the text.
     */
    override fun render(state: String?) {
        binding.membershipNotFoundEmail.text = state
    }

    /**
     * This field is declared before init, so it exists when the merged click stream is subscribed.
     */
    override val events: Relay<Membership.Event> = PublishRelay.create()

    private val binding: MembershipNotFoundViewBinding

    init {
        inflate(R.layout.membership_not_found_view, true)
        binding = MembershipNotFoundViewBinding.bind(this)
        // Alternative actions are only offered in multi-company setups
        binding.membershipNotFoundTryWithDifferentEmailButton.setVisible(DI.config.multiCompany)
        binding.membershipNotFoundOr.setVisible(DI.config.multiCompany)
        binding.membershipNotFoundCheckWhyButton.setVisible(DI.config.multiCompany)
        // The title is set once at construction, so render never changes it.
        binding.membershipNotFoundTitle.text = DI.translate(R.string.android_membership_not_found_title)

        // Each button is first throttled on its own, and then the merged stream is throttled again
        // for 300 ms across all buttons. For example, a tap on the different-email button at 0 ms
        // and on the guest button at 200 ms emits only FindMembership.
        Observable.merge(
                binding.membershipNotFoundTryWithDifferentEmailButton.throttledClicks().map { Membership.Event.FindMembership },
                binding.membershipNotFoundDiscoverAsGuestButton.throttledClicks().map { Membership.Event.DiscoverAsAGuest },
                binding.membershipNotFoundCheckWhyButton.throttledClicks().map { Membership.Event.CheckWhyNotFound }
        )
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeForever(events)
    }
}
