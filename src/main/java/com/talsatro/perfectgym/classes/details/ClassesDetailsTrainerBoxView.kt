/*
 * Trainer card on the class details screen. It is hidden when rendered with null; otherwise it is
 * filled from State with the photo, name, position and a favourite marker. Taps on its select
 * background are published as ShowTrainerDetails on its events relay, and ClassesDetailsScreen
 * maps that to its own event.
 */
package com.talsatro.perfectgym.classes.details

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesDetailsTrainerItemBinding
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClassesDetailsTrainerBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), PGView<ClassesDetailsTrainerBoxView.State, ClassesDetailsTrainerBoxView.Event> {

    override val events: Relay<Event> = PublishRelay.create()

    private val binding: ClassesDetailsTrainerItemBinding

    init {
        inflate(R.layout.classes_details_trainer_item, true)
        binding = ClassesDetailsTrainerItemBinding.bind(this)
        setBackgroundColor(context.getCompatColor(R.color.colorPrimary))

        // Tap events are wired once in init; the relay is the only output this view has.
        subscribeForever(binding.selectBackground.throttledClicks().map { Event.ShowTrainerDetails }, events)
    }

    override fun render(state: State?) {
        // Visibility is set first; a null state hides the card but leaves the earlier content in
        // the views.
        setVisible(state != null)
        state?.let {
            with(binding) {
                // A trainer with no photo arrives here with an empty URL; the placeholder drawable
                // is passed alongside it.
                trainerPhotoView.loadImage(it.trainerPhotoUrl, R.drawable.ic_photo_placeholder)
                trainerNameView.text = it.trainerName
                trainerPositionView.text = it.trainerPosition
                trainerFavouriteView.setVisible(it.isFavourite)
            }
        }
    }

    data class State(
            val trainerName: String,
            val trainerPhotoUrl: String,
            val trainerPosition: String,
            val isFavourite: Boolean
    )

    sealed class Event {
        object ShowTrainerDetails : Event()
    }
}
