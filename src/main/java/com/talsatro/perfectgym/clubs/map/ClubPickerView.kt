/*
 * A horizontally snapping club list that draws Map.State and reports user choices as Map.Event
 * through events. render copies the clubs into items and refreshes every row, and it scrolls to
 * the selected club 100 ms later when the selection changed. When a scroll comes to rest, the
 * first fully visible club is published as SelectClub. Tapping a row publishes ChooseClubDetails.
 * items and selectedClubId are shared by render, the delayed scroll and the row binder.
 */
package com.talsatro.perfectgym.clubs.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.map.Map.Event
import com.talsatro.perfectgym.clubs.map.Map.State
import com.talsatro.perfectgym.data.MapClubItem
import com.talsatro.perfectgym.databinding.ClubPickerBinding
import com.talsatro.perfectgym.databinding.ClubPickerItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getFirstCompletelyVisiblePosition
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ClubPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    /**
     * The adapter holds this same list, so render refills it in place instead of replacing it.
     */
    private val items = mutableListOf<MapClubItem>()
    /**
     * Read when each row is bound, to highlight it, and when the delayed scroll runs, to find the
     * target row.
     */
    private var selectedClubId: Long? = null

    private val binding = inflate(R.layout.club_picker, true).let { ClubPickerBinding.bind(this) }

    init {
        // Subscribed once at construction, so scroll-driven selections reach events for the life
        // of the view.
        getClubSelectionEvents().subscribeForever(events)
        binding.clubPickerRecyclerView.adapter = basicAdapterWithConstructors(items) {
            R.layout.club_picker_item to ::MapClubViewHolderBinder
        }
        // Snapping makes a scroll settle on one item, so the first fully visible position is a
        // club.
        LinearSnapHelper().attachToRecyclerView(binding.clubPickerRecyclerView)
    }

    // Selects the first fully visible club once scrolling has come to rest
    private fun getClubSelectionEvents(): Observable<Event.SelectClub> = binding.clubPickerRecyclerView
        .scrollStateChanges()
        .filter { it == 0 }
        .map { binding.clubPickerRecyclerView.getFirstCompletelyVisiblePosition() }
        .filter { it != -1 }
        .map { position -> items[position] }
        .map { it.id }
        .map { Event.SelectClub(it) }

    /**
     * A null state clears the list. newSelectedClubId is null when the selected id is not among
     * the new clubs. For example, if the selection is 5 but the list lacks 5, the value is null,
     * and it counts as changed if 5 was stored before.
     */
    override fun render(state: State?) {
        val clubIds = state?.mapClubItems?.map { it.id }.orEmpty()
        val newSelectedClubId = state?.selectedClubId?.takeIf { clubIds.contains(it) }
        val selectedClubChanged = newSelectedClubId != selectedClubId

        items.replaceWith(state?.mapClubItems.orEmpty())
        // The raw id is stored even when it is missing from the list.
        selectedClubId = state?.selectedClubId
        // A full refresh is needed because every row's colour depends on selectedClubId.
        binding.clubPickerRecyclerView.adapter?.notifyDataSetChanged()
        if (selectedClubChanged) {
            scrollToSelectedClubDelayed()
        }
    }

    private fun scrollToSelectedClubDelayed() {
        // The position is looked up only when the delayed block runs, so it uses whatever items
        // and selectedClubId hold at that moment.
        postDelayed({
            val position = items.indexOfFirst { it.id == selectedClubId }
            if (position > -1) {
                // Short lists scroll smoothly, long lists jump straight to the club
                if (items.size <= 16) {
                    binding.clubPickerRecyclerView.smoothScrollToPosition(position)
                } else {
                    binding.clubPickerRecyclerView.scrollToPosition(position)
                }
            }
        }, 100)
    }

    /**
     * This is an inner class so bind can read selectedClubId and publish to the outer events
     * relay.
     */
    private inner class MapClubViewHolderBinder(view: View) : ViewHolderBinder<MapClubItem>(view) {

        private val binding = ClubPickerItemBinding.bind(view)

        override fun bind(item: MapClubItem) {
            binding.clubSelector.setBackgroundColor(getBackgroundColor(item))
            binding.clubName.setString(item.name)
            binding.clubAddress.setString(item.address)
            // When distanceFormatted is null, the "unknown distance" string is shown.
            binding.clubDistance.setString(if (item.distanceFormatted != null) DI.translate(R.string.android_map_club_distance, null, item.distanceFormatted) else DI.translate(R.string.android_map_club_distance_unknown))
            binding.isFavouriteView.setVisible(item.isFavourite)
            // Throttled taps emit the id of the item bound at that time.
            binding.root.throttledClicks().map { Event.ChooseClubDetails(item.id) }.subscribeForever(events)
        }

        /**
         * A row is highlighted only when a selection exists and it equals this row's id.
         */
        private fun getBackgroundColor(item: MapClubItem): Int =
            context.getCompatColor(if (selectedClubId != null && selectedClubId == item.id) R.color.colorSecondaryAccent else R.color.colorPrimary)
    }
}
