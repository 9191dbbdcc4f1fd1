/*
 * Shows one referral prize as a layout with a toolbar, an image, a name and a description.
 * Construction inflates the layout into this view, binds it, titles the toolbar and reads the
 * display width once. render then fills the views from the selected prize in each state. The
 * toolbar is exposed so the hosting activity can use it as its action bar. Nothing in this view
 * pushes into the events relay.
 */
package com.talsatro.perfectgym.profile.referrals.prizedetails

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ReferralsPrizeDetailsScreenBinding
import com.talsatro.perfectgym.util.applyGradient
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.setupTitle
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ReferralsPrizeDetailsScreen @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0)
    : CoordinatorLayout(context, attrs, defStyleAttr), PGView<ReferralPrizeDetails.State, ReferralPrizeDetails.Event> {

    override val events: Relay<ReferralPrizeDetails.Event> = PublishRelay.create()

    private val binding: ReferralsPrizeDetailsScreenBinding

    /**
     * Full physical display width in pixels from getRealSize, used as the image load width so the
     * photo is sized to the screen.
     */
    private val screenWidth: Int

    val toolbar: Toolbar

    init {
        // Must run before bind, because the binding looks up child views inside this
        // already-populated layout.
        inflate(R.layout.referrals_prize_details_screen, attachToRoot = true)
        binding = ReferralsPrizeDetailsScreenBinding.bind(this)
        toolbar = binding.toolbar
        toolbar.setupTitle(R.string.android_referral_prize_details_title)
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        screenWidth = Point().also { display.getRealSize(it) }.x
    }

    /**
     * A null state or a null selected prize changes nothing, so the views keep whatever they
     * showed before.
     */
    override fun render(state: ReferralPrizeDetails.State?) {
        state?.selectedPrize?.apply {
            // The image is loaded at the screen width taken in init.
            binding.referralsPrizeDetailsImage.loadImage(width = screenWidth, url = photoUrl)
            binding.referralsPrizeDetailsName.text = name
            // Called only after the name text is set.
            binding.referralsPrizeDetailsName.applyGradient()
            binding.referralsPrizeDetailsDescription.text = description
        }
    }
}
