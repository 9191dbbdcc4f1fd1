/*
 * Renders a details card for one personal training inside a FrameLayout. render copies each text
 * field of State into the inflated binding, sets the card background from backgroundRes and loads
 * the trainer photo with a placeholder and rounded corners. A null state calls hide on the root
 * and returns before any field is touched, so the previous content stays bound until a non-null
 * state shows the card again.
 */
package com.talsatro.perfectgym.views.dialog.pt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.PersonalTrainingDetailsBoxBinding
import com.talsatro.perfectgym.util.hide
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.show
import com.talsatro.perfectgym.util.toPx

class PtDetailsBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Renderer<PtDetailsBox.State> {

    /**
     * With attachToParent set to true, the layout's root is added as a child of this FrameLayout,
     * and binding.root is that child, not this view.
     */
    val binding = PersonalTrainingDetailsBoxBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(state: State?) {
        if (state == null) return binding.root.hide()

        binding.root.show()
        binding.root.setBackgroundResource(state.backgroundRes)
        binding.personalTrainingName.text = state.trainingName
        binding.personalTrainingClubName.text = state.clubName
        binding.personalTrainingDate.text = state.date
        binding.personalTrainingStartTime.text = state.time
        binding.personalTrainingDuration.text = state.duration
        binding.personalTrainingTrainerName.text = state.trainerName
        // trainerImageUrl may be null; the placeholder drawable is passed alongside it, and the 16
        // radius is converted with toPx using this view's context.
        binding.personalTrainingTrainerImage.loadImage(
            state.trainerImageUrl,
            R.drawable.ic_photo_placeholder,
            isAnimated = true,
            cornerRadius = 16.toPx(context)
        )
    }

    /**
     * backgroundRes has a default, so callers pass it only to replace the blue gradient.
     */
    data class State(
        val trainingName: String,
        val clubName: String,
        val trainerName: String,
        val trainerImageUrl: String?,
        val date: String,
        val time: String,
        val duration: String,
        val backgroundRes: Int = R.drawable.blue_gradient_background
    )
}
