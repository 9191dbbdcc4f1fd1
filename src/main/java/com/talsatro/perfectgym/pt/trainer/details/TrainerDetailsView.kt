/*
 * Shows a trainer's photo, name, position and description in a scrollable layout that this
 * FrameLayout inflates into itself. Each call to render redraws every field from one immutable
 * State, and a null state leaves the views as they were.
 */
package com.talsatro.perfectgym.pt.trainer.details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.TrainerDetailsViewBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.toPx

class TrainerDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<TrainerDetailsView.State> {
    data class State(
            val photoUrl: String? = null,
            val displayName: String? = null,
            val position: String? = null,
            val description: String? = null
    )

    private val binding: TrainerDetailsViewBinding

    init {
        inflate(this, R.layout.trainer_details_view, true)
        // Binding runs only after the layout is attached to this view, because it looks up the
        // child views by id under this root.
        binding = TrainerDetailsViewBinding.bind(this)
    }

    override fun render(state: State?) {
        binding.run {
            state?.run {
                // Returns the scroll to the top so that a new trainer is not shown at the old
                // offset.
                trainerScroll.scrollTo(0, 0)
                trainerNameView.render(displayName)
                trainerPositionView.render(position)
                trainerDescriptionView.render(description)
                // The requested image size is 128 converted to pixels for this context, and the
                // placeholder drawable is passed alongside the URL, which may be null.
                trainerPhotoView.loadImage(photoUrl, R.drawable.ic_photo_placeholder, size = 128.toPx(context))
            }
        }
    }
}
