/*
 * Shows a referral box whose visibility depends only on State.isVisible, with a null state
 * counting as hidden. Throttled send-button clicks are mapped to Unit and pushed into events.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HomeReferralsTileBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

class ReferralsTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<ReferralsTile.State, Unit> {

    private val binding = run {
        inflate(R.layout.home_referrals_tile, true)
        HomeReferralsTileBinding.bind(this)
    }

    /**
     * A BehaviorRelay keeps the last Unit, so a subscriber that attaches later immediately
     * receives the most recent click.
     */
    override val events: Relay<Unit> = BehaviorRelay.create<Unit>()

    init {
        binding.referralBoxSendButton.throttledClicks().map { } subscribeForever events
    }

    override fun render(state: State?) {
        setVisible(state?.isVisible.orFalse())
    }

    data class State(val isVisible: Boolean)
}
