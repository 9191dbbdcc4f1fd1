/*
 * Groups the state, user events and tab choices of the products view under one interface. Events
 * describe user actions, and State holds everything rendered.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.data.ClubItem

interface Products {

    /**
     * Every field has a default, so State() starts at CATALOG_ROOT with no club selected, no
     * bought items, not busy, and tabs and the club selector shown.
     */
    data class State(
        val selectedClubItem: ClubItem? = null,
        val category: CatalogItem.Category = CATALOG_ROOT,
        val boughtItems: List<BoughtItem> = emptyList(),
        val isBusy: Boolean = false,
        val screenTitle: String = "",
        val areTabsVisible: Boolean = true,
        val isClubSelectorActive: Boolean = true,
        val goToPreviousScreen: Boolean = true
    )

    sealed class Event {

        data class SelectCategory(val id: Long) : Event()
        data class SelectTab(val tab: ProductsTab) : Event()
        /**
         * RetryPayment carries both the product id and the payment id, while DismissPayment needs
         * only the payment id.
         */
        data class RetryPayment(val productId: Long, val paymentId: String) : Event()
        object RedirectFromPaymentGate : Event()
        object Refresh : Event()
        object BackPressed : Event()
        object SelectClubForProducts : Event()
        data class BuyProduct(val id: Long) : Event()
        data class DismissPayment(val paymentId: String) : Event()
        object ClearPrices : Event()
        data class ChangeQuery(val query: String) : Event()
    }

    /**
     * Only two tabs exist, so any when over ProductsTab needs just these branches.
     */
    enum class ProductsTab { AVAILABLE, BOUGHT }
}
