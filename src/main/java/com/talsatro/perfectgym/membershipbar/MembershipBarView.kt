/*
 * Shows the membership bar as an Android view and reports its button clicks. Taps on the inflated
 * button are throttled, turned into ButtonClick events and pushed into the public events relay.
 * Render sets the bar's visibility, background colour, icon and label to match the given state.
 */
package com.talsatro.perfectgym.membershipbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.MembershipBarBinding
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay

class MembershipBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), PGView<MembershipBar.State, MembershipBar.Event> {

    /**
     * Exposed as the view's event source; the init block feeds throttled button clicks into it.
     */
    override val events: PublishRelay<MembershipBar.Event> = PublishRelay.create()

    private val binding: MembershipBarBinding

    init {
        // The layout is inflated into this view before binding, since bind looks up the child
        // views it needs.
        inflate(R.layout.membership_bar, true)
        binding = MembershipBarBinding.bind(this)
        binding.membershipBarButton.throttledClicks().map(::buttonClickEvent).subscribeForever(events)
    }

    private fun buttonClickEvent(it: Unit) = MembershipBar.Event.ButtonClick

    override fun render(state: MembershipBar.State?) {
        when (state) {
            MembershipBar.State.MembershipNotSelected -> {
                visibility = View.VISIBLE
                setBackgroundColor(getCompatColor(R.color.colorGrayGradientEnd))
                binding.membershipBarIcon.setImageResource(R.drawable.ic_membership_bar_membership)
                binding.membershipBarLabel.setText(R.string.android_membership_bar_no_membership_selected)
            }
            MembershipBar.State.EmailNotConfirmed -> {
                visibility = View.VISIBLE
                setBackgroundColor(getCompatColor(R.color.colorBlueGradientMiddle))
                binding.membershipBarIcon.setImageResource(R.drawable.ic_membership_bar_email)
                binding.membershipBarLabel.setText(R.string.android_membership_bar_confirm_email)
            }
            // A null state is treated like Hidden, so the bar takes no layout space until a real
            // state arrives.
            MembershipBar.State.Hidden, null -> {
                visibility = View.GONE
            }
        }
    }
}
