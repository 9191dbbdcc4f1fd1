/*
 * Shows a collapsible filter section with three favourites toggles: clubs, trainers and classes.
 * render sets the section's visibility and the checked states from an optional State. Each toggle
 * click flips its own item right away and reports the new value as an Event on the events relay.
 * Tapping the header switches between the expanded and collapsed constraint layouts and rotates
 * the arrow, with folded tracking which layout is showing.
 */
package com.talsatro.perfectgym.classes.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesFilterFavouriteSectionBinding
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.visible
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class FavouritesFilterSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PGView<FavouritesFilterSection.State, FavouritesFilterSection.Event> {

    override val events: PublishRelay<Event> = PublishRelay.create()
    /**
     * False means the expanded layout is showing; only accepted header clicks flip it.
     */
    private var folded = false
    /**
     * Starting at 0 means the first header click is always far more than 350 ms past this value,
     * so it is accepted.
     */
    private var lastClickedTimeInMillis = 0L
    /**
     * Inflated with attach set to true, so the section's views become children of this
     * FrameLayout.
     */
    val binding = ClassesFilterFavouriteSectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.sectionHeader.filterSectionTitle.text = DI.translate(R.string.android_classes_filters_filter_by_favourites)
        setupEvents()
        setupCollapsing()
    }

    override fun render(state: State?) {
        // A null state hides the whole section; a non-null state shows it and overwrites all three
        // checked flags.
        state?.let {
            visible = true
            binding.clubsItem.isChecked = it.isClubsChecked
            binding.trainersItem.isChecked = it.isTrainersChecked
            binding.classesItem.isChecked = it.isClassesChecked
        } ?: run {
            visible = false
        }
    }

    private fun setupCollapsing() {
        binding.sectionHeader.header.setOnClickListener {
            // Ignore clicks that come within 350 ms of the previous one
            if (System.currentTimeMillis() - lastClickedTimeInMillis < 350L) return@setOnClickListener
            // Only accepted clicks move the timestamp. If a click is accepted at 1000 ms, a click
            // at 1200 is ignored and a click at 1400 is accepted, since 400 is at least 350.
            lastClickedTimeInMillis = System.currentTimeMillis()
            if (folded) {
                animate(R.layout.classes_filter_favourite_section, 0f)
            } else {
                animate(R.layout.classes_filter_favourite_section_collapsed, 180f)
            }
            folded = !folded
        }
    }

    private fun animate(newLayout: Int, arrowRotationAngle: Float) {
        val transition = ConstraintSet().apply {
            clone(context, newLayout)
        }
        // beginDelayedTransition must run before applyTo so the constraint change is captured and
        // animated instead of jumping.
        TransitionManager.beginDelayedTransition(this)
        transition.applyTo(binding.favouritesFilterRoot)

        binding.sectionHeader.filterSectionArrow.animate()
            .setDuration(300)
            .rotation(arrowRotationAngle)
            .start()
    }

    /**
     * For each item, a click reads the current checked flag, negates it and writes it back to the
     * item before emitting the event. For example, an unchecked clubs item becomes checked and
     * emits FavouriteClubsClicked(true).
     */
    private fun setupEvents() {
        val clubs = binding.clubsItem.events
            .map { binding.clubsItem.isChecked.optional }
            .filterNotNull()
            .map { !it }
            .doOnNext { binding.clubsItem.isChecked = it }
            .map { Event.FavouriteClubsClicked(it) }

        val trainers = binding.trainersItem.events
            .map { binding.trainersItem.isChecked.optional }
            .filterNotNull()
            .map { !it }
            .doOnNext { binding.trainersItem.isChecked = it }
            .map { Event.FavouriteTrainersClicked(it) }

        val classes = binding.classesItem.events
            .map { binding.classesItem.isChecked.optional }
            .filterNotNull()
            .map { !it }
            .doOnNext { binding.classesItem.isChecked = it }
            .map { Event.FavouriteClassesClicked(it) }

        // The three click streams go into the single events relay that observers of this view
        // receive.
        Observable.merge(clubs, trainers, classes)
            .subscribeForever(events)
    }

    data class State(
        val isClubsChecked: Boolean = false,
        val isTrainersChecked: Boolean = false,
        val isClassesChecked: Boolean = false
    )

    sealed class Event {
        data class FavouriteClubsClicked(val isChecked: Boolean) : Event()
        data class FavouriteTrainersClicked(val isChecked: Boolean) : Event()
        data class FavouriteClassesClicked(val isChecked: Boolean) : Event()
    }
}
