/*
 * Shows referrals in a RecyclerView, or an empty-state view when there are none. Init inflates the
 * layout and gives the adapter the shared referralItems list. Each render refills that list from
 * the state, redraws the adapter and swaps which of the two views is visible. Rows are either
 * headers or referrals, and referral rows read the same list to decide whether to draw a separator
 * below them.
 */
package com.talsatro.perfectgym.profile.referrals.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HeaderItemBinding
import com.talsatro.perfectgym.databinding.ReferralItemBinding
import com.talsatro.perfectgym.databinding.ReferralsViewBinding
import com.talsatro.perfectgym.profile.referrals.ReferralItem
import com.talsatro.perfectgym.profile.referrals.ReferralStatus
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.profile.referrals.ReferralsHeaderItem
import com.talsatro.perfectgym.profile.referrals.ReferralsItem
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.jakewharton.rxrelay2.PublishRelay

class ReferralsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PGView<Referrals.State, Referrals.Event> {

    override val events: PublishRelay<Referrals.Event> = PublishRelay.create()

    /**
     * The adapter built in init reads this same instance, so its contents are exactly what the
     * recycler shows.
     */
    private val referralItems = mutableListOf<ReferralsItem>()
    private val binding: ReferralsViewBinding

    init {
        inflate(R.layout.referrals_view, true)
        // Binding runs after inflation because it looks up the layout's child views inside this
        // view.
        binding = ReferralsViewBinding.bind(this)

        binding.referralsRecycler.adapter = basicAdapterWithConstructors(referralItems) {
            when (referralItems[it]) {
                is ReferralsHeaderItem -> R.layout.header_item to ::ReferralHeaderViewHolder
                is ReferralItem -> R.layout.referral_item to ::ReferralViewHolder
            }
        }
    }

    override fun render(state: Referrals.State?) {
        // A null state or a null list gives no items, so the empty view shows and the recycler
        // hides; with three items it is the other way round.
        referralItems.replaceWith(state?.referrals ?: listOf())
        binding.referralsRecycler.adapter?.notifyDataSetChanged()

        val isRecyclerEmpty = referralItems.isEmpty()
        binding.referralsEmpty.setVisible(isRecyclerEmpty)
        binding.referralsRecycler.setVisible(!isRecyclerEmpty)
    }
    
    /**
     * Inner so that the separator check can read the view's referralItems.
     */
    private inner class ReferralViewHolder(itemView: View) : ViewHolderBinder<ReferralsItem>(itemView) {
        private val binding = ReferralItemBinding.bind(itemView)
        
        override fun bind(item: ReferralsItem) {
            // The adapter builds this holder only for ReferralItem positions, so the cast matches.
            val referralItem = item as ReferralItem
            binding.referralItemName.text = referralItem.name
            binding.referralItemClub.text = referralItem.club
            binding.referralItemStatusName.apply {
                text = DI.translate(referralItem.status.nameRes)
                setTextColor(itemView.context.getCompatColor(referralItem.status.nameColorRes))
                background.setTint(itemView.context.getCompatColor(referralItem.status.backgroundRes))
            }
            binding.referralItemSeparator.setVisible(shouldAddSeparator(referralItem))
        }
        
        // A separator is shown only when the next item belongs to the same status group
        private fun shouldAddSeparator(referralItem: ReferralItem): Boolean =
            referralItems.lastIndex != adapterPosition && referralItems[referralItems.indexOf(referralItem) + 1].let {
                // The last row gets no separator, and the lastIndex check stops the lookup before
                // it reads past the end. For [header, A CLUB_VISITED, B CONTRACT_SIGNED, header],
                // A gets a separator and B does not, since a header follows B.
                it is ReferralItem && (it.status == referralItem.status ||
                        referralItem.status == ReferralStatus.CLUB_VISITED && it.status == ReferralStatus.CONTRACT_SIGNED)
            }
    }
    
    private class ReferralHeaderViewHolder(itemView: View) : ViewHolderBinder<ReferralsItem>(itemView) {
        private val binding = HeaderItemBinding.bind(itemView)
        
        override fun bind(item: ReferralsItem) {
            binding.headerItemName.text = DI.translate((item as ReferralsHeaderItem).nameRes)
        }
    }
}
