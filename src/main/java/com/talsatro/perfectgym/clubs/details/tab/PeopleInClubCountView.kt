/*
 * Shows a small pill with how many people are in a club, its limit, or both, coloured by how full
 * the club is. render hides the view when there is no state or when both numbers are null.
 * Otherwise it sets translated text and applies one colour to the background tint, the text and
 * the icon. The colour comes from count divided by limit: green below 0.7, orange below 0.9, red
 * above that. A limit of 0 is always red, and green is used when either number is missing.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.PeopleInClubViewBinding
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible

class PeopleInClubCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs), Renderer<PeopleInClubCountView.State> {

    private val binding: PeopleInClubViewBinding

    init {
        inflate(R.layout.people_in_club_view, true)
        binding = PeopleInClubViewBinding.bind(this)

        setBackgroundResource(R.drawable.people_in_club_background)
        // SRC_IN makes the tint colour fill the background drawable's own shape.
        backgroundTintMode = PorterDuff.Mode.SRC_IN
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun render(state: State?) {
            when {
                // The view shows if at least one of the two numbers is present.
                state != null && (state.peopleCount != null || state.peopleLimit != null) -> {
                    when {
                        else -> {
                            isVisible = true
                            binding.peopleInClubText.text = state.getText()
                            updateColor(state)
                        }
                    }
                }
                else -> isVisible = false
            }
    }

    private fun updateColor(state: State) {
        val color = getCompatColor(state.getColor())
        backgroundTintList = ColorStateList.valueOf(color)
        binding.peopleInClubText.setTextColor(color)
        binding.peopleInClubIcon.drawable.setTint(color)
    }


    private fun State.getColor() = when {
        peopleLimit != null && peopleCount != null -> getColor(peopleCount, peopleLimit)
        else -> R.color.colorGreen
    }

    private fun State.getText() = when {
        // A limit of 0 counts as no limit for the text, though getColor still paints it red.
        peopleLimit != null && peopleLimit != 0 -> when {
            // The count is capped at the limit, so 12 people with a limit of 10 reads "10/10", and
            // its colour ratio of 1.2 is red.
            peopleCount != null -> DI.translate(R.string.android_people_in_club_with_limit, null,
                    "${peopleCount.coerceAtMost(peopleLimit)}/${peopleLimit}")
            else -> DI.translate(R.string.android_people_in_club_limit, null, peopleLimit)
        }
        else -> when {
            // With no limit, text is built from the count alone. If both the count is null and the
            // limit is 0, the view stays visible with empty text.
            peopleCount != null -> DI.translate(R.string.android_people_in_club, null, peopleCount)
            else -> ""
        }
    }

    private fun getColor(peopleCount: Int, peopleLimit: Int): Int =
            if (peopleLimit == 0) {
                R.color.colorRed
            } else {
                // Float division keeps the fraction. 6/10 is 0.6, which is green. 7/10 is 0.7,
                // which is orange because the check is strict. 9/10 is 0.9, which is red.
                val progress = peopleCount.toFloat() / peopleLimit
                when {
                    progress < ORANGE_THRESHOLD -> R.color.colorGreen
                    progress < RED_THRESHOLD -> R.color.colorOrange
                    else -> R.color.colorRed
                }
            }


    /**
     * Either field may be null; render and its helpers handle each combination separately.
     */
    data class State(val peopleCount: Int?, val peopleLimit: Int?)

    companion object {
        private const val RED_THRESHOLD = 0.9F
        private const val ORANGE_THRESHOLD = 0.7F
    }
}
