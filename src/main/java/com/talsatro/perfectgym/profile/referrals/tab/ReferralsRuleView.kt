/*
 * Shows the referral rule's title and description under a swipe-to-refresh and emits a Refresh
 * event into events when the user pulls down. render fills both texts from the state and ties the
 * refresh spinner to isInProgress.
 */
package com.talsatro.perfectgym.profile.referrals.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ReferralsRuleViewBinding
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxrelay2.PublishRelay

class ReferralsRuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<Referrals.State, Referrals.Event> {

    override val events = PublishRelay.create<Referrals.Event>()
    /**
     * The layout is inflated into this view first so bind can find its children.
     */
    private val binding = run {
        inflate(R.layout.referrals_rule_view, true)
        ReferralsRuleViewBinding.bind(this)
    }

    init {
        with(binding) {
            // Each throttled pull becomes a Refresh event on the relay that observers of this view
            // read.
            referralsRuleSwipeToRefresh
                .throttledRefreshes()
                .map { Referrals.Event.Refresh }
                .subscribeForever(events)
        }
    }

    override fun render(state: Referrals.State?) {
        binding.run {
            // A null state or null rule sets both texts to null, clearing the fields.
            referralsRuleTitle.text = state?.rule?.title
            referralsRuleDescription.text = state?.rule?.description
            // orFalse turns the nullable flag into the non-null Boolean that isRefreshing needs.
            referralsRuleSwipeToRefresh.isRefreshing = state?.isInProgress.orFalse()
        }
    }
}
