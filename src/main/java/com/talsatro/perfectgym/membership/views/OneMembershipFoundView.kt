/*
 * Shows the one membership found for the user: a translated title, the club logo and a description
 * with the club name highlighted. The Start Now button emits StartNow through events. render
 * refills the logo and description on each call, and a null state loads no URL and leaves an empty
 * club name. createMembershipFoundDescriptionText builds the description as prefix, name and
 * suffix, then colours only the name.
 */
package com.talsatro.perfectgym.membership.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.OneMembershipFoundViewBinding
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.membership.Membership.AvailableMembership
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class OneMembershipFoundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<AvailableMembership, Membership.Event> {


    override val events: Relay<Membership.Event> = PublishRelay.create()
    private val binding: OneMembershipFoundViewBinding

    init {
        inflate(R.layout.one_membership_found_view, true)
        binding = OneMembershipFoundViewBinding.bind(this)
        // The title is set once here rather than in render, because it does not depend on state.
        binding.membershipFoundTitle.text = "${DI.translate(R.string.android_membership_found_title)} \uD83D\uDC4D"
        binding.membershipFoundStartNowButton.throttledClicks()
                .map { Membership.Event.StartNow }
                .subscribeForever(events)
    }

    override fun render(state: AvailableMembership?) {
        // A null state passes a null URL, and white is given as the placeholder.
        binding.membershipFoundCompanyLogo.loadImage(url = state?.iconUrl, placeholder = android.R.color.white, cornerRadius = 148.toPx(context))
        // A null state falls back to an empty club name.
        binding.membershipFoundDescription.text = context.createMembershipFoundDescriptionText(state?.name ?: "")
    }

}

/**
 * Appends the prefix, the club name and the suffix in that order, then applies the accent colour
 * to the name's character range only.
 */
internal fun Context.createMembershipFoundDescriptionText(clubName: String): SpannableStringBuilder {
    val prefix = DI.translate(R.string.android_membership_found_description_prefix) + " "
    val suffix = ". " + DI.translate(R.string.android_membership_found_description_suffix)
    return SpannableStringBuilder().apply {
        append(prefix)
        append(clubName)
        append(suffix)
        // The name starts right after the prefix. For example, an 11-character prefix (including
        // the added space) and a 3-character name give a span from 11 to 14, which stops before
        // the suffix.
        val startPosition = prefix.length
        val endPosition = startPosition + clubName.length
        val greenSpan = ForegroundColorSpan(getCompatColor(R.color.colorAccent))
        setSpan(greenSpan, startPosition, endPosition, 0)
    }
}
