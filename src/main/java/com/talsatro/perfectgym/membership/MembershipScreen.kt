/*
 * Shows the membership flow as an Android view. It inflates its layout, forwards events from four
 * child views through one relay, and on render passes each child its slice of the state while the
 * layout keyed by the stage name is selected.
 */
package com.talsatro.perfectgym.membership

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.MembershipScreenBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable

class MembershipScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), PGView<Membership.State, Membership.Event> {

    /**
     * A publish relay, so subscribers get only events emitted after they subscribe.
     */
    override val events: Relay<Membership.Event> = PublishRelay.create()
    private val binding: MembershipScreenBinding

    init {
        inflate(R.layout.membership_screen, true)
        binding = MembershipScreenBinding.bind(this)
        Observable.merge(binding.emailNotConfirmedView.events,
                binding.membershipNotFoundView.events,
                binding.membershipFoundView.events,
                binding.multipleMembershipsFoundView.events)
                .subscribeForever(events)
    }

    override fun render(state: Membership.State?) = with(binding) {
        // With no state, the loader is hidden.
        loader.roundLoader.setVisible(state?.isInProgress ?: false)
        // The stage's name selects the child, and a null state or stage yields the string "null".
        oneOfLayout.setSelected(state?.stage.toString())
        emailNotConfirmedView.render(state)
        membershipNotFoundView.render(state?.providedEmail)
        membershipFoundView.render(state?.availableMemberships?.firstOrNull())
        multipleMembershipsFoundView.render(state?.availableMemberships)
    }
}
