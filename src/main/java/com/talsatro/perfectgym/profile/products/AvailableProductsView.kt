/*
 * Shows the available-products catalog as a list of category and product rows, with search,
 * pull-to-refresh and club selection. Input from the swipe layout, the club selector, the search
 * field and each row is mapped to Products.Event values and pushed into the events relay. render
 * copies the state's category items into the list the adapter reads, and sets the spinner, the
 * club selector and the empty view from that same state.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.databinding.AvailableProductsCategoryBinding
import com.talsatro.perfectgym.databinding.AvailableProductsItemBinding
import com.talsatro.perfectgym.databinding.AvailableProductsViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isNotNullNorBlank
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.jakewharton.rxrelay2.PublishRelay

class AvailableProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<Products.State, Products.Event> {

    /**
     * This is the view's only output: every handler below, including the row holders' clicks,
     * emits into this relay.
     */
    override val events: PublishRelay<Products.Event> = PublishRelay.create()

    /**
     * The adapter is built on this list once, in init. render changes its contents in place rather
     * than replacing the list, so the adapter always reads the current items.
     */
    private val catalogItems = mutableListOf<CatalogItem>()

    /**
     * This block must stay above the binding property. Initializers run in declaration order, so
     * the layout has to be inflated into this view before bind(this) looks up its children.
     */
    init {
        inflate(R.layout.available_products_view, true)
    }

    private val binding = AvailableProductsViewBinding.bind(this)

    init {
        binding.productsAvailableEmptyTitle.text = DI.translate(R.string.android_products_available_empty_title)
        binding.productsAvailableEmptyDescription.text = DI.translate(R.string.android_products_available_empty_description)
        binding.productsAvailableSwipeToRefresh
            .throttledRefreshes()
            .map { Products.Event.Refresh }
            .subscribeForever(events)
        binding.productsAvailableClubSelector
            .throttledClicks()
            .map { Products.Event.SelectClubForProducts }
            .subscribeForever(events)
        // queryTextChanges emits the current text as soon as it is subscribed. Skipping that first
        // value keeps a ChangeQuery from firing while the view is being built.
        binding.productsSearchView
            .queryTextChanges()
            .skipInitialValue()
            .map { Products.Event.ChangeQuery(it.toString()) }
            .subscribeForever(events)
        // The row type is chosen per position from the item's subclass. Each case pairs a layout
        // with the holder constructor that binds it.
        binding.productsAvailableRecycler.adapter =
            catalogItems.basicAdapterWithConstructors { position ->
                when (catalogItems[position]) {
                    is CatalogItem.Category -> R.layout.available_products_category to ::CategoryViewHolder
                    is CatalogItem.Product -> R.layout.available_products_item to ::ProductViewHolder
                }
            }
        binding.productsAvailableRecycler.addVerticalDivider()
    }

    /**
     * With a null state the list is cleared, the spinner stops and the club selector is disabled
     * with its arrow hidden, so the empty message shows.
     */
    override fun render(state: Products.State?) {
        catalogItems.replaceWith(state?.category?.items.orEmpty())
        binding.productsAvailableSwipeToRefresh.isRefreshing = state?.isBusy.orFalse()
        binding.productsAvailableRecycler.adapter?.notifyDataSetChanged()
        binding.productsAvailableClubName.text = state?.selectedClubItem?.name
        binding.productsAvailableClubSelector.isEnabled = state?.isClubSelectorActive.orFalse()
        binding.productsAvailableClubSelectorArrow.setVisible(state?.isClubSelectorActive.orFalse())
        // This is checked after the replacement, so that exactly one of the empty view and the
        // recycler is visible for the new items.
        val isEmpty = catalogItems.isEmpty()
        binding.productsAvailableEmpty.setVisible(isEmpty)
        binding.productsAvailableRecycler.setVisible(!isEmpty)
    }

    private inner class CategoryViewHolder(itemView: View) : ViewHolderBinder<CatalogItem>(itemView) {
        private val binding = AvailableProductsCategoryBinding.bind(itemView)

        override fun bind(item: CatalogItem) {
            (item as CatalogItem.Category).let { category ->
                binding.categoryName.text = category.name
                // The names use the default ", " separator, so items A and B give "A, B".
                binding.categoryDescription.text = category.items.joinToString { it.name }
                binding.categoryDescription.setVisible(category.items.isNotEmpty())
                binding.arrow.setVisible(category.isAvailable)
                itemView.isEnabled = category.isAvailable
                itemView.throttledClicks()
                    .map { Products.Event.SelectCategory(category.id) }
                    .subscribeForever(events)
            }
        }
    }

    private inner class ProductViewHolder(itemView: View) : ViewHolderBinder<CatalogItem>(itemView) {
        private val binding = AvailableProductsItemBinding.bind(itemView)

        override fun bind(item: CatalogItem) {
            (item as CatalogItem.Product).let { product ->
                val discountedPrice = product.discountedPrice
                binding.availableProductsItemName.text = product.name
                binding.availableProductsItemDescription.text = product.createDescription()
                // The discounted price is shown when there is one; otherwise the regular price is
                // shown.
                binding.availableProductsItemActualPrice.text = (discountedPrice ?: product.price).displayPrice()
                binding.availableProductsItemOldPrice.text = product.price.displayPrice()
                binding.availableProductsItemOldPrice.paintFlags =
                    binding.availableProductsItemOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The struck regular price appears only for a real discount. Price 50 with
                // discount 40 shows 40 and a struck 50, while a discount of 50, or none, shows 50
                // alone.
                binding.availableProductsItemOldPrice.setVisible(discountedPrice != null && discountedPrice != product.price)
                binding.productsAvailableItemBuyButton.text = DI.translate(R.string.android_products_buy)
                binding.productsAvailableItemBuyButton
                    .throttledClicks()
                    .map { Products.Event.BuyProduct(product.productId) }
                    .subscribeForever(events)
            }
        }
    }
}

/**
 * The description and the translated active text are joined with a blank line, and entries failing
 * isNotNullNorBlank are dropped. If nothing is left, the no-description text is used instead; for
 * example, a null description with active set gives only the active line.
 */
private fun CatalogItem.Product.createDescription(): String {
    val productActive = active?.let { DI.translate(R.string.android_products_product_active, null, it) }
    return listOf(description, productActive)
        .filter { it.isNotNullNorBlank() }
        .joinToString(separator = "\n\n")
        .ifBlank { DI.translate(R.string.android_products_no_description) }
}
