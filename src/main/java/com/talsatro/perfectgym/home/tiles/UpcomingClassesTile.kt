/*
 * Shows a home-screen tile that lists upcoming classes in a horizontally snapping RecyclerView and
 * reports taps as events. render turns each incoming State into UpcomingClassesItem values, swaps
 * them into the list the adapter was built from, and picks between the list layout and the empty
 * layout. bindUpcomingClassesItem sizes and fills each item view and wires its clicks. The book
 * button is wired once in init, and both kinds of click feed the shared events relay.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView
import com.talsatro.perfectgym.classes.upcomingBoxState
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.databinding.HomeUpcomingClassesTileBinding
import com.talsatro.perfectgym.util.addHorizontalMargin
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setupAdapter
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

class UpcomingClassesTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    PGView<UpcomingClassesTile.State, UpcomingClassesTile.Event> {
    /**
     * A BehaviorRelay hands its most recent event to each new subscriber, so a click emitted
     * before a consumer subscribes still reaches it.
     */
    override val events: Relay<Event> = BehaviorRelay.create()

    data class State(
        val classes: List<FullClassesDetails> = emptyList(),
        val classesEnabled: Boolean = false,
        val classRatingEnabled: Boolean = false
    )

    sealed class Event {
        data class ClassClicked(val id: Long) : Event()
        object BookClassesClicked : Event()
    }

    /**
     * This is the list passed to setupAdapter in init; render mutates it in place and
     * bindUpcomingClassesItem reads its size.
     */
    private val upcomingClassesItems = mutableListOf<UpcomingClassesItem>()
    private val binding: HomeUpcomingClassesTileBinding

    init {
        inflate(context, R.layout.home_upcoming_classes_tile, this)
        // The layout is inflated into this view first, so bind finds the child views under this.
        binding = HomeUpcomingClassesTileBinding.bind(this)
        binding.bookAClassButton.throttledClicks()
            .map { Event.BookClassesClicked }
            .subscribeForever(events)
        with(binding.upcomingClassesRecycler) {
            setupAdapter(upcomingClassesItems, R.layout.upcoming_classes_item, ::bindUpcomingClassesItem)
            LinearSnapHelper().attachToRecyclerView(this)
            // Stop pending image loads of recycled item views
            setRecyclerListener { (it.itemView as ClassesDetailsBoxView).stopImageLoading() }
        }
        binding.upcomingClassesRecycler.addHorizontalMargin(R.dimen.margin_medium)
    }

    override fun render(state: State?) {
        val items = (state?.classes ?: emptyList()).map {
            UpcomingClassesItem(it.id, it.upcomingBoxState(state?.classRatingEnabled.orFalse()))
        }
        upcomingClassesItems.replaceWith(items)
        binding.upcomingClassesRecycler.adapter?.notifyDataSetChanged()
        // For example, classesEnabled with two classes shows the list, and with none shows the
        // empty layout; a null state or classesEnabled false hides both.
        binding.upcomingClassesLayout.setVisible(state != null && state.classesEnabled && items.isNotEmpty())
        binding.noUpcomingClassesLayout.setVisible(state != null && state.classesEnabled && items.isEmpty())
    }

    private fun bindUpcomingClassesItem(holder: ViewHolderBinder<UpcomingClassesItem>, item: UpcomingClassesItem) {
        with(holder.itemView as ClassesDetailsBoxView) {
            // The width comes from the whole list, which render replaces before notifying, so one
            // class fills the tile while two or more each get the fixed item width.
            layoutParams.width = if (upcomingClassesItems.size == 1) {
                LayoutParams.MATCH_PARENT
            } else {
                resources.getDimensionPixelSize(R.dimen.upcoming_classes_item_width)
            }
            render(item.boxState)
            // Each bind subscribes a new click stream that emits this item's classesId.
            throttledClicks()
                .map { Event.ClassClicked(item.classesId) }
                .subscribeForever(this@UpcomingClassesTile.events)
        }
    }
}
