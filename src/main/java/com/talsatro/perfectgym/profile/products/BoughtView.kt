/*
 * Shows a swipe-to-refresh list of bought products, where each row is a header, a bought item, a
 * pending purchase or a failed purchase. render copies the state's items into the list the adapter
 * reads, refreshes the adapter and switches between the list and the empty view. User actions
 * leave through the events relay: pull-to-refresh emits Refresh, and a failed purchase's two
 * buttons emit RetryPayment or DismissPayment.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HeaderItemBinding
import com.talsatro.perfectgym.databinding.ProductsBoughtItemBinding
import com.talsatro.perfectgym.databinding.ProductsBoughtViewBinding
import com.talsatro.perfectgym.databinding.ProductsPurchaseErrorItemBinding
import com.talsatro.perfectgym.databinding.ProductsPurchaseInProgressItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toLocalDateTime
import com.jakewharton.rxrelay2.PublishRelay

class BoughtView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<Products.State, Products.Event> {

    /**
     * All user actions from this view are pushed into this single relay, from the swipe gesture
     * and from every bound error row.
     */
    override val events: PublishRelay<Products.Event> = PublishRelay.create()

    /**
     * The adapter is built over this list once, so render must change its contents rather than
     * assign a new list.
     */
    private val boughtItems = mutableListOf<BoughtItem>()

    init {
        inflate(R.layout.products_bought_view, true)
    }

    /**
     * This is declared after the first init block so the layout is already inflated into this view
     * when bind looks up its children, because Kotlin runs initializers in declaration order.
     */
    private val binding = ProductsBoughtViewBinding.bind(this)

    init {
        binding.productsBoughtSwipeToRefresh
            .throttledRefreshes()
            .map { Products.Event.Refresh }
            .subscribeForever(events)
        // Each item kind maps to a layout and a view-holder constructor. For example, an ErrorItem
        // at position 3 gets the purchase error layout and is bound by ErrorItemViewHolder.
        binding.productsBoughtRecycler.adapter =
            boughtItems.basicAdapterWithConstructors { position ->
                when (boughtItems[position]) {
                    is BoughtItem.Header -> R.layout.header_item to ::HeaderViewHolder
                    is BoughtItem.Item -> R.layout.products_bought_item to ::ItemViewHolder
                    is BoughtItem.PendingItem -> R.layout.products_purchase_in_progress_item to ::PendingItemViewHolder
                    is BoughtItem.ErrorItem -> R.layout.products_purchase_error_item to ::ErrorItemViewHolder
                }
            }
        binding.productsBoughtRecycler.addVerticalDivider()
    }

    /**
     * A null state empties the list and stops the spinner, which leaves only the empty view
     * showing.
     */
    override fun render(state: Products.State?) {
        boughtItems.replaceWith(state?.boughtItems.orEmpty())
        binding.productsBoughtSwipeToRefresh.isRefreshing = state?.isBusy.orFalse()
        // The list contents were replaced wholesale, so every visible row is rebound rather than
        // diffed.
        binding.productsBoughtRecycler.adapter?.notifyDataSetChanged()
        val isEmpty = boughtItems.isEmpty()
        // The empty view and the recycler are always shown exclusively of each other.
        binding.productsBoughtEmpty.setVisible(isEmpty)
        binding.productsBoughtRecycler.setVisible(!isEmpty)
    }

    private inner class HeaderViewHolder(itemView: View) : ViewHolderBinder<BoughtItem>(itemView) {
        private val binding = HeaderItemBinding.bind(itemView)

        /**
         * The cast holds because the adapter only hands Header items to this holder.
         */
        override fun bind(item: BoughtItem) {
            (item as BoughtItem.Header).let { binding.headerItemName.text = it.name }
        }
    }

    private inner class ItemViewHolder(itemView: View) : ViewHolderBinder<BoughtItem>(itemView) {
        private val binding = ProductsBoughtItemBinding.bind(itemView)

        override fun bind(item: BoughtItem) {
            (item as BoughtItem.Item).let {
                binding.productsBoughtItemName.text = it.name
                binding.productsBoughtItemQuantityValue.text = it.quantity
                // The quantity row is hidden when the quantity is null or blank, although its text
                // is still assigned.
                binding.productsBoughtItemQuantityView.setVisible(!it.quantity.isNullOrBlank())
                binding.productsBoughtItemExpireDate.text = it.expireDate
                // The expiry row follows the same rule as quantity.
                binding.productsBoughtItemExpireView.setVisible(!it.expireDate.isNullOrBlank())
                binding.productsBoughtItemClubName.text = it.clubName
                binding.productsBoughtItemPurchaseDate.text = it.purchaseDate
            }
        }
    }

    private inner class PendingItemViewHolder(itemView: View) : ViewHolderBinder<BoughtItem>(itemView) {
        private val binding = ProductsPurchaseInProgressItemBinding.bind(itemView)

        override fun bind(item: BoughtItem) {
            (item as BoughtItem.PendingItem).let {
                binding.productsPurchaseInProgressName.text = it.name
                // The order date is converted to a local date-time before it is formatted for
                // display.
                binding.productsPurchaseInProgressPurchaseDate.text = it.orderDate.toLocalDateTime().getDisplayLocalizedDate()
            }
        }
    }

    private inner class ErrorItemViewHolder(itemView: View) : ViewHolderBinder<BoughtItem>(itemView) {
        private val binding = ProductsPurchaseErrorItemBinding.bind(itemView)

        override fun bind(item: BoughtItem) {
            (item as BoughtItem.ErrorItem).let { errorItem ->
                binding.productsPurchaseErrorProductName.text = errorItem.name
                binding.productsPurchaseErrorPurchaseDate.text = errorItem.orderDate.toLocalDateTime().getDisplayLocalizedDate()
                // Retry sends the item's id together with its payment id, while dismiss needs only
                // the payment id.
                binding.productsPurchaseErrorTryAgainButton
                    .throttledClicks()
                    .map { Products.Event.RetryPayment(item.id, errorItem.paymentId) }
                    .subscribeForever(events)
                binding.productsPurchaseErrorDismissButton
                    .throttledClicks()
                    .map { Products.Event.DismissPayment(errorItem.paymentId) }
                    .subscribeForever(events)
            }
        }
    }
}
