/*
 * Shows a swipe-to-refresh list of referral prizes and turns user gestures into Referrals events.
 * Pull-to-refresh and prize-row clicks are mapped to Refresh and PrizeClick events and pushed into
 * the shared events relay. render copies the state's prizes into prizeItems, the list the adapter
 * reads, then redraws the list and switches between the empty and content views. An image load
 * started in bind is cancelled when the recycler recycles its row.
 */
package com.talsatro.perfectgym.profile.referrals.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.databinding.PrizeItemBinding
import com.talsatro.perfectgym.databinding.ReferralsPrizesViewBinding
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay

class ReferralsPrizesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<Referrals.State, Referrals.Event> {

    /**
     * Single relay shared by the view and every row holder, so refresh and click streams all reach
     * the same observers.
     */
    override val events = PublishRelay.create<Referrals.Event>()
    /**
     * Backing list handed to the adapter once; render changes it in place so the adapter keeps
     * reading this same instance.
     */
    private val prizeItems = mutableListOf<DbReferralsPrize>()
    /**
     * The layout is inflated into this FrameLayout before binding, so bind finds the child views
     * inside this view.
     */
    private val binding = run {
        inflate(R.layout.referrals_prizes_view, true)
        ReferralsPrizesViewBinding.bind(this)
    }

    init {
        with(binding) {
            referralsPrizesSwipeToRefresh
                .throttledRefreshes()
                .map { Referrals.Event.Refresh }
                .subscribeForever(events)
            referralsPrizesRecycler.run {
                setHasFixedSize(true)
                // Every row uses the prize_item layout and is built by the ReferralsPrizeHolder
                // constructor.
                adapter = basicAdapterWithConstructors(prizeItems) { R.layout.prize_item to ::ReferralsPrizeHolder }
                // The cast holds because this adapter builds only ReferralsPrizeHolder rows;
                // cancelling here keeps a recycled row from showing a late image meant for its
                // previous item.
                setRecyclerListener { (it as ReferralsPrizeHolder).stopImageLoading() }
            }
        }
    }

    override fun render(state: Referrals.State?) {
        binding.run {
            // A null state or null prizes gives an empty list, which shows the empty view below.
            prizeItems.replaceWith(state?.prizes.orEmpty())
            // Full redraw, since the list contents are replaced as a whole rather than diffed.
            referralsPrizesRecycler.adapter?.notifyDataSetChanged()
            prizeItems.isEmpty().let { itemsEmpty ->
                referralsPrizesEmpty.setVisible(itemsEmpty)
                referralsPrizesContent.setVisible(!itemsEmpty)
            }
            // The spinner shows only when isInProgress is true; a null state or null flag hides
            // it.
            referralsPrizesSwipeToRefresh.isRefreshing = state?.isInProgress == true
        }
    }

    private inner class ReferralsPrizeHolder(itemView: View) : ViewHolderBinder<DbReferralsPrize>(itemView) {
        private val binding = PrizeItemBinding.bind(itemView)

        override fun bind(item: DbReferralsPrize) {
            binding.run {
                // Each click emits the id of the item bound in this call.
                root.throttledClicks().map { Referrals.Event.PrizeClick(item.id) }.subscribeForever(events)
                prizeItemIcon.loadImage(
                    url = item.photoUrl,
                    placeholder = R.drawable.ic_referral_prize_placeholder,
                    centerCrop = true,
                    size = 200.toPx(context)
                )
                prizeItemName.text = item.name
                prizeItemDescription.text = item.description
            }
        }

        fun stopImageLoading() = binding.prizeItemIcon.cancelLoadImage()
    }
}
