/*
 * A vertical LinearLayout that inflates the trainer details layout into itself and binds to it. It
 * sets the window background and toolbar title once at construction. render pushes each state's
 * name, position, description and photo into the bound child views.
 */
package com.talsatro.perfectgym.trainers.details

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.TrainerDetailsScreenBinding
import com.talsatro.perfectgym.trainers.details.TrainerDetails.Event
import com.talsatro.perfectgym.trainers.details.TrainerDetails.State
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay

class TrainerDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), PGView<State, Event> {
    override val events = PublishRelay.create<Event>()

    private val binding: TrainerDetailsScreenBinding

    init {
        // Attaches the inflated children to this view, which must happen before bind on the next
        // line can find them.
        inflate(R.layout.trainer_details_screen, true)
        orientation = VERTICAL
        binding = TrainerDetailsScreenBinding.bind(this)

        setBackgroundColor(getCompatColor(R.color.windowBackground))

        // The toolbar getter reads binding, so this call has to come after binding is assigned
        // above.
        toolbar.setupTitle(R.string.trainer_details_title)
    }

    val toolbar: Toolbar get() = binding.toolbar

    /**
     * A null state returns early and leaves the previous content on screen. Otherwise the scroll
     * is reset to the top so each trainer starts at the beginning. The 128 corner radius is
     * converted to pixels for the current context.
     */
    override fun render(state: State?) = binding.run {
        state ?: return@run
        trainerScroll.scrollTo(0, 0)
        trainerNameView.render(state.displayName)
        trainerPositionView.render(state.position)
        trainerDescriptionView.render(state.description)
        trainerPhotoView.loadImage(
            url = state.photoUrl,
            placeholderResId = R.drawable.ic_photo_placeholder,
            centerCrop = true,
            cornerRadius = 128.toPx(context))
    }
}
