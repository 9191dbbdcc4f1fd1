/*
 * A single podium place: a rank number with a medal, a user photo, a name and a summary line. The
 * rank is read once from XML attributes at construction. The other fields are set afterwards
 * through properties that write straight into the bound views.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.PodiumPlaceViewBinding
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.withStyledAttrArray

class PodiumPlaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding = PodiumPlaceViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * TextView keeps null text as empty, so this getter returns an empty string, never null, after
     * null is set.
     */
    var userName: String?
        get() = binding.userNameView.text.toString()
        set(value) {
            binding.userNameView.text = value
        }
    var userSummary: String?
        get() = binding.userSummaryView.text.toString()
        set(value) {
            binding.userSummaryView.text = value
        }
    var userPhotoUrl: String? = null
        set(value) {
            field = value
            // The stored URL is handed to loadImage with a placeholder drawable and a 60 converted
            // by toPx; stopImageLoading cancels that load through cancelLoadImage.
            binding.userPhotoView.loadImage(value, R.drawable.ic_photo_placeholder, true, size = 60.toPx(context))
        }
    /**
     * The getter ignores the stored field and reports the colour the view currently shows, so
     * after setting null it returns the colorRegular fallback.
     */
    var summaryTextColor: Int? = null
        get() = binding.userSummaryView.currentTextColor
        set(value) {
            field = value
            binding.userSummaryView.setTextColor(value ?: getCompatColor(R.color.colorRegular))
        }

    init {
        withStyledAttrArray(attrs, R.styleable.PodiumPlaceView, defStyleAttr) {
            // place on the podium, first place by default
            val position = it.getInt(0, 1)
            binding.userPositionView.text = "$position"
            // Only places 1 to 3 get a gold, silver or bronze medal; any other place, such as 4,
            // shows its number and leaves the medal view as the layout set it.
            val iconId = when (position) {
                1 -> R.drawable.golden_circle
                2 -> R.drawable.silver_circle
                3 -> R.drawable.bronze_circle
                else -> null
            }
            iconId?.let { binding.userMedalView.setImageResource(it) }
        }
    }

    fun stopImageLoading() {
        binding.userPhotoView.cancelLoadImage()
    }
}
