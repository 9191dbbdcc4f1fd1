/*
 * Shows a company row with a logo, a title and a subtitle. A throttled click anywhere on the
 * layout emits Unit through events. The view has no render state, so callers fill it through its
 * properties instead.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.CompanyViewBinding
import com.talsatro.perfectgym.util.TextViewDelegate
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class CompanyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<Unit, Unit> {

    override val events: Relay<Unit> = PublishRelay.create()
    private val binding: CompanyViewBinding

    /**
     * The layout is inflated into this view before bind runs, because bind looks up the child
     * views that the inflation has just added.
     */
    init {
        inflate(R.layout.company_view, true)
        binding = CompanyViewBinding.bind(this)
        subscribeForever(binding.companyViewLayout.throttledClicks(), events)
    }

    /**
     * Setting this loads the image circle-cropped at 36 dp converted to pixels. A null value hides
     * the logo view.
     */
    var logoUrl: String? = null
        set(value) {
            field = value
            binding.companyViewLogo.loadImage(value, circleCrop = true, size = 36.toPx(context))
            binding.companyViewLogo.setVisible(value != null)
        }

    var title: String? by TextViewDelegate { binding.companyViewTitle }

    var subtitle: String? by TextViewDelegate { binding.companyViewSubtitle }

    /**
     * Cancels any image load still in progress on the logo view.
     */
    fun stopImageLoading() {
        binding.companyViewLogo.cancelLoadImage()
    }

    /**
     * Does nothing, because the content comes from logoUrl, title and subtitle.
     */
    override fun render(state: Unit?) = Unit
}
