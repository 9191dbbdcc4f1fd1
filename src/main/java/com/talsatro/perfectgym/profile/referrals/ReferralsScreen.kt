/*
 * Hosts the referrals screen: it inflates its layout, sets the toolbar title and links a tab bar
 * to the prizes and rule views. Clicks from the send button and events from both child views are
 * funnelled into one events relay. Rendering pushes each state to both child views.
 */
package com.talsatro.perfectgym.profile.referrals

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ReferralsScreenBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ReferralsScreen @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), PGView<Referrals.State, Referrals.Event> {

    private val binding: ReferralsScreenBinding

    /**
     * A PublishRelay passes on only events emitted after a subscriber attaches, so earlier clicks
     * are not replayed.
     */
    override val events: Relay<Referrals.Event> = PublishRelay.create()

    init {
        inflate(R.layout.referrals_screen, attachToRoot = true)
        binding = ReferralsScreenBinding.bind(this)
        with(binding) {
            toolbar.setupTitle(R.string.android_referrals_title)
            tabLayout.setupSelectionsWith(oneOfLayout,
                R.string.android_referrals_prizes,
                R.string.android_referrals_rule)

            // Send-button clicks become GenerateReferral, while events of the prize and rule views
            // are forwarded unchanged.
            Observable.merge(
                referralsSendButton.throttledClicks().map { Referrals.Event.GenerateReferral },
                referralsPrizesView.events,
                referralsRuleView.events
            ).subscribeForever(events)
        }
    }

    val toolbar: Toolbar get() = binding.toolbar

    /**
     * A null state is handed to both child views as is.
     */
    override fun render(state: Referrals.State?) {
        with(binding) {
            referralsPrizesView.render(state)
            referralsRuleView.render(state)
        }
    }
}
