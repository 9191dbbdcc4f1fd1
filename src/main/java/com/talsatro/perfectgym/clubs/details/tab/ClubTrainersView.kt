/*
 * Shows a club's trainers as a list and reports which trainer the user tapped. The list is backed
 * by one mutable list that the adapter shares, so render refills it in place and tells the adapter
 * to redraw. Each row's binder loads the trainer's photo, fills in the name, position and
 * favourite mark, and pushes a ChooseTrainerDetails event carrying that trainer's id into the
 * view's events relay. When a row is recycled, its pending photo load is cancelled.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.databinding.ClubTrainersTabBinding
import com.talsatro.perfectgym.databinding.TrainerItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClubTrainersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<List<TrainerItem>, ClubDetailsUi.Event.ChooseTrainerDetails> {

    /**
     * A PublishRelay delivers events only to subscribers present at that moment. Click streams
     * from every bound row feed into it.
     */
    override val events: Relay<ClubDetailsUi.Event.ChooseTrainerDetails> = PublishRelay.create()
    /**
     * The adapter holds this same list instance, so the list must be refilled in place and never
     * reassigned.
     */
    private val trainers: MutableList<TrainerItem> = mutableListOf()
    private val binding: ClubTrainersTabBinding

    init {
        // Inflating first attaches the child views; the binding can only find them after that.
        inflate(R.layout.club_trainers_tab, true)
        binding = ClubTrainersTabBinding.bind(this)

        with(binding.trainersView) {
            adapter = basicAdapterWithConstructors(items = trainers) {
                R.layout.trainer_item to { TrainerViewHolderBinder(it) }
            }

            addVerticalDivider()
            // The cast holds because the adapter registers only TrainerViewHolderBinder for its
            // one layout.
            setRecyclerListener { (it as TrainerViewHolderBinder).stopImageLoading() }
        }
    }

    override fun render(data: List<TrainerItem>?) {
        // A null list is treated as empty, which clears the rows.
        trainers.replaceWith(data.orEmpty())
        // The whole list is replaced, so the adapter redraws everything; it does not diff old and
        // new rows.
        binding.trainersView.adapter?.notifyDataSetChanged()
    }

    inner class TrainerViewHolderBinder(view: View) : ViewHolderBinder<TrainerItem>(view) {
        private val binding: TrainerItemBinding = TrainerItemBinding.bind(view)

        override fun bind(item: TrainerItem) = with(binding) {
            // The 40 is turned into pixels with the outer view's context before it is used as the
            // load size.
            trainerPhotoView.loadImage(item.photoUrl, R.drawable.ic_photo_placeholder, centerCrop = true, size = 40.toPx(this@ClubTrainersView.context))

            trainerNameView.text = item.displayName
            trainerPositionView.render(item.position)
            trainerFavouriteView.isVisible = item.isFavourite

            // A click on the row becomes an event with the id of the item bound in this call.
            root.throttledClicks()
                .map { ClubDetailsUi.Event.ChooseTrainerDetails(item.id) }
                .subscribeForever(events)
        }

        /**
         * Called from the recycler listener so a reused row does not receive a late photo from its
         * earlier item.
         */
        fun stopImageLoading() = with(binding) {
            trainerPhotoView.cancelLoadImage()
        }
    }
}
