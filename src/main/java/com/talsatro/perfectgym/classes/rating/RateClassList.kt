/*
 * Displays pending class ratings as a scrolling list with a date header before each group, and
 * turns user input on each card into events on a relay. When render gets a state, it flattens the
 * pending ratings into the shared items list and refreshes the adapter. The adapter picks a layout
 * and holder for each position from the item's subtype. Each rating holder fills its card from one
 * RatingItem and attaches listeners that send ClassRatingChanged, RateClass or DismissClassRating
 * events tagged with that item's id.
 */
package com.talsatro.perfectgym.classes.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.rating.RateClass.Event.ClassRatingChanged
import com.talsatro.perfectgym.classes.rating.RateClass.Event.DismissClassRating
import com.talsatro.perfectgym.classes.rating.RateClass.Event.RateClass as RateClass_2
import com.talsatro.perfectgym.databinding.ClassRateItemViewBinding
import com.talsatro.perfectgym.databinding.ClassRateListBinding
import com.talsatro.perfectgym.databinding.DayItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayName
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadDrawable
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toLocalDateTime
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class RateClassList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), PGView<RateClass.State, RateClass.Event> {

    /**
     * A PublishRelay keeps no past values, so only subscribers present when a card is clicked
     * receive the event.
     */
    override val events: Relay<RateClass.Event> = PublishRelay.create()

    /**
     * The adapter is built on this same list instance, so render must change it in place for the
     * adapter to see the new rows.
     */
    private val items = mutableListOf<Item>()

    private val binding: ClassRateListBinding

    init {
        inflate(this, R.layout.class_rate_list, true)
        // Bound only after the layout has been inflated into this view
        binding = ClassRateListBinding.bind(this)
        // The adapter runs this lambda for each position, so a row's layout and holder always
        // match whatever subtype render placed at that index.
        binding.rateClassRecycler.adapter = basicAdapterWithConstructors(items) { position ->
                    when (items[position]) {
                        is DayItem -> R.layout.day_item to { itemView: View -> DayViewHolder(itemView) }
                        is RatingItem -> R.layout.class_rate_item_view to { itemView: View -> ClassRatingHolder(itemView) }
                    }
                }
    }

    override fun render(state: RateClass.State?) {
        // A null state or null pendingRatings gives an empty list; two ratings on the same date
        // give three items, one header plus two cards.
        val ratingList = state?.pendingRatings.orEmpty().toRatingItems()
        val isEmptyList = ratingList.isEmpty()
        items replaceWith ratingList
        // The whole list is replaced each time, so the adapter is told to redraw every row rather
        // than individual changes.
        binding.rateClassRecycler.adapter?.notifyDataSetChanged()
        // An empty list shows the placeholder view and hides the recycler; otherwise the reverse.
        binding.noClassesToRateView.setVisible(isEmptyList)
        binding.rateClassRecycler.setVisible(!isEmptyList)
    }

    private inner class DayViewHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {
        private val binding = DayItemBinding.bind(itemView)
        override fun bind(item: Item) {
            // This relies on the adapter routing only DayItem rows to this holder; any other item
            // would throw a ClassCastException here.
            item as DayItem
            binding.weekDayView.text = item.date.dayOfWeek.getDisplayName()
            binding.dateView.text = item.date.getDisplayLocalizedShortDate()
        }
    }

    private inner class ClassRatingHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {

        private val binding = ClassRateItemViewBinding.bind(itemView)

        override fun bind(item: Item) {
            item as RatingItem
            setupContent(binding, item)
            setupListeners(binding, item)
        }

        private fun setupContent(classRateItemBinding: ClassRateItemViewBinding, classToRate: RatingItem) {
            classRateItemBinding.classRateHour.text = classToRate.startDate.toLocalDateTime().getDisplayTime()
            classRateItemBinding.classRatePlace.text = classToRate.clubName
            classRateItemBinding.classRatingBar.rating = classToRate.rating.toFloat()
            // A rating of 0 means unrated: the confirm button is disabled and faded to alpha 0.25
            // until a star is chosen.
            val hasRating = classToRate.rating != 0
            classRateItemBinding.classRateConfirm.isEnabled = hasRating
            classRateItemBinding.classRateConfirm.alpha = if (hasRating) 1f else 0.25f
            classRateItemBinding.classRateClassImage.loadDrawable(classToRate.classTagType.imageId, circleCrop = true)
            classRateItemBinding.classRateClassTitle.text = classToRate.title
            // The thank-you view and the normal content are never shown together.
            classRateItemBinding.thankYou.setVisible(classToRate.isShowingThankYou)
            classRateItemBinding.content.setVisible(!classToRate.isShowingThankYou)
        }

        private fun setupListeners(rateItemBinding: ClassRateItemViewBinding, item: RatingItem) {
            // Holders are reused across rows, so the listener from a previous item is removed
            // before one for this item's id is attached.
            rateItemBinding.classRatingBar.setOnRatingChangeListener(null)
            rateItemBinding.classRatingBar.setOnRatingChangeListener { _, ratingFloat, fromUser ->
                if (fromUser) {
                    rateItemBinding.classRateConfirm.isEnabled = true
                    // The float rating is truncated to an Int, so 3.5 becomes 3.
                    events.accept(ClassRatingChanged(item.id, ratingFloat.toInt()))
                }
            }
            rateItemBinding.classRateConfirm.throttledClicks()
                    .map { RateClass_2(item.id, rateItemBinding.classRatingBar.rating.toInt()) }
                    .subscribeForever(events)
            rateItemBinding.classRateDismiss.throttledClicks()
                    .map { DismissClassRating(item.id) }
                    .subscribeForever(events)
        }
    }
}
