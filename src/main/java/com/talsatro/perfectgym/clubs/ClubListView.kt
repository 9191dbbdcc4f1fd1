/*
 * Shows ClubItem rows in a RecyclerView and reports each row tap as a ClubClick carrying that
 * club's id. The adapter is built once in init over the items list, so render changes that same
 * list and then tells the adapter to redraw. Each row binder sends throttled clicks from its root
 * view into the view's single events relay, which is how taps leave this view.
 */
package com.talsatro.perfectgym.clubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.databinding.ClubItemSelectableBinding
import com.talsatro.perfectgym.databinding.ClubListViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClubListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<List<ClubItem>?, ClubListView.ClubClick> {

    override val events: Relay<ClubClick> = PublishRelay.create()

    /**
     * This list instance is the one given to the adapter in init, so new data must go into it
     * rather than into a new list.
     */
    private val items = mutableListOf<ClubItem>()

    private val binding = ClubListViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.clubListViewRecyclerView.apply {
            addVerticalDivider(this)

            adapter = basicAdapterWithConstructors(items) {
                R.layout.club_item_selectable to ::ClubBinder
            }
        }
    }

    override fun render(state: List<ClubItem>?) {
        // A null state is shown as an empty list.
        items.replaceWith(state ?: emptyList())
        // A full refresh, so every visible row is bound again after the contents change.
        binding.clubListViewRecyclerView.adapter?.notifyDataSetChanged()
    }

    data class ClubClick(val clubId: Long)

    inner class ClubBinder(itemView: View): ViewHolderBinder<ClubItem>(itemView) {

        private val binding = ClubItemSelectableBinding.bind(itemView)

        override fun bind(item: ClubItem) {
            binding.clubItem.run {
                isFavouriteView.setVisible(item.isFavourite)
                clubNameView.text = item.name
                addressView.text = item.address
                // The distance and its divider are shown or hidden together, depending on whether
                // a formatted distance is present.
                distanceView.setVisible(item.distanceFormatted != null)
                dividerView.setVisible(item.distanceFormatted != null)
                distanceView.text = item.distanceFormatted
                // Each tap is turned into a ClubClick with this row's item id and pushed into the
                // outer view's events relay.
                root.throttledClicks().map { ClubClick(item.id) }.subscribeForever(events)
            }
        }
    }
}
