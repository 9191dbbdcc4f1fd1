/*
 * Shows a progress dial surrounded by labelled text slots, optional decorations and two small
 * bottom circles: a round image on the right and an icon with up to two text lines on the left.
 * Most text properties hand their view to a delegate through a lambda, while the percent, wreath,
 * image and bottom-left setters update the views themselves. The wreath, bottom-right image and
 * bottom-left text setters each call adjustSmallCircles afterwards, so the margins of both circles
 * always follow the latest visibility. The binding is created in init, so properties can be used
 * only once construction has finished.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.FullProgressViewBinding
import com.talsatro.perfectgym.util.TextViewDelegate
import com.talsatro.perfectgym.util.ViewVisibilityDelegate
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.setMargins
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.toPx

class FullProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Each lambda reads binding, which is assigned only in init below, so the delegate must not
     * call it during construction.
     */
    var subtitleTop: String? by TextViewDelegate { binding.subtitleTopTextView }
    var titleTop: String? by TextViewDelegate { binding.titleTopTextView }

    var titleMiddle: String? by TextViewDelegate { binding.titleMiddleTextView }
    var subtitleMiddle: String? by TextViewDelegate { binding.subtitleMiddleTextView }

    var percent: Int?
        get() = binding.progressView.percent
        set(value) {
            // A null percent draws the dial at 0 and also clears and hides the label; for example,
            // 75 draws 75 and shows "75%".
            binding.progressView.percent = value ?: 0
            binding.progressTextView.apply {
                text = if (value != null) "$value%" else ""
                setVisible(value != null)
            }
        }

    var subtitleLeft: String? by TextViewDelegate { binding.subtitleLeftTextView }
    var subtitleRight: String? by TextViewDelegate { binding.subtitleRightTextView }

    var subtitleBottom: String? by TextViewDelegate { binding.subtitleBottomTextView }
    var titleBottom: String? by TextViewDelegate { binding.titleBottomTextView }

    var divider by ViewVisibilityDelegate { binding.progressDividerView }
    var wreath: Boolean
        get() = binding.fullProgressViewWreath.isVisible()
        set(value) {
            binding.fullProgressViewWreath.setVisible(value)
            // This runs after setVisible because adjustSmallCircles reads the wreath getter, which
            // returns the view's current visibility.
            adjustSmallCircles()
        }
    var ornament by ViewVisibilityDelegate { binding.fullProgressViewOrnament }

    /**
     * The null initializer only sets the backing field, so the setter and its visibility change do
     * not run until the first assignment.
     */
    var bottomRightImageUrl: String? = null
        set(value) {
            field = value
            with(binding.bottomRightImageView) {
                // The image is cropped to a circle at 48 dp, converted to pixels for this context.
                loadImage(value, circleCrop = true, size = 48.toPx(context))
                setVisible(value != null)
                // Inside this with block the call still goes to the view's private method, which
                // now sees the image's new visibility.
                adjustSmallCircles()
            }
        }

    var bottomLeftTextLine1: String?
        get() = binding.bottomLeftTextViewLine1.text.toString()
        set(value) {
            with(binding) {
                bottomLeftTextViewLine1.apply {
                    text = value
                    setVisible(value != null)
                }
                bottomLeftImageView.setVisible(bottomLeftTextViewLine1.isVisible() || bottomLeftTextViewLine2.isVisible())
                adjustSmallCircles()
            }
        }

    var bottomLeftTextLine2: String?
        get() = binding.bottomLeftTextViewLine2.text.toString()
        set(value) {
            with(binding) {
                bottomLeftTextViewLine2.apply {
                    text = value
                    setVisible(value != null)
                }
                bottomLeftImageView.setVisible(bottomLeftTextViewLine1.isVisible() || bottomLeftTextViewLine2.isVisible())
                adjustSmallCircles()
            }
        }

    private val binding: FullProgressViewBinding

    init {
        inflate(R.layout.full_progress_view, true)
        binding = FullProgressViewBinding.bind(this)
    }

    /**
     * Adjusts the margins of the small circles depending on whether the wreath is shown
     * and whether both small circles are visible.
     */
    private fun adjustSmallCircles() {
        with(binding) {
            val startBigMargin = resources.getDimensionPixelSize(R.dimen.full_progress_view_icon_margin_default)
            val startReducedMargin = resources.getDimensionPixelSize(R.dimen.full_progress_view_icon_margin_big)
            val startHugeMargin = resources.getDimensionPixelSize(R.dimen.full_progress_view_icon_margin_center)
            val bottomCenterMargin = if (wreath) 0 else startBigMargin
            val bothSmallCirclesAreVisible = bottomLeftImageView.isVisible() && bottomRightImageView.isVisible()
            val startMargin = when {
                wreath && bothSmallCirclesAreVisible -> startReducedMargin
                wreath -> startHugeMargin
                else -> startBigMargin
            }
            bottomLeftFrameView.setMargins(start = startMargin, bottom = bottomCenterMargin)
            // The right circle gets the same value as an end margin, so the two circles stay
            // mirrored.
            bottomRightImageView.setMargins(end = startMargin, bottom = bottomCenterMargin)
        }
    }
}
