/*
 * Lays out the products screen with a toolbar, tabs and two product lists, one per tab, and acts
 * as the screen's view. Tab switches and the events of both lists flow out through a single relay.
 * render passes the same state to the toolbar title, the tab visibility and both lists.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ProductsScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ProductsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs),
    PGView<Products.State, Products.Event> {

    /**
     * A publish relay keeps no value, so events sent before anyone subscribes are lost.
     */
    override val events: Relay<Products.Event> = PublishRelay.create()

    /**
     * Inflates products_screen into this layout itself, then binds with this view as the root.
     */
    private val binding = run {
        inflate(R.layout.products_screen, attachToRoot = true)
        ProductsScreenBinding.bind(this)
    }

    val toolbar: Toolbar get() = binding.toolbar

    init {
        // The tabs follow the order of the views in the layout: available products, then bought ones
        val tabSelectionS = binding.tabLayout.setupSelectionsWith(
                binding.oneOfLayout,
                R.string.android_products_tab_available,
                R.string.android_products_tab_bought
        ).map { Products.Event.SelectTab(Products.ProductsTab.values()[it.position]) }

        Observable.merge(
                tabSelectionS,
                binding.productsAvailableView.events,
                binding.productsBoughtView.events
        ).subscribeForever(events)
    }

    override fun render(state: Products.State?) = binding.run {
        // A missing or blank screen title falls back to the translated default title.
        toolbar.setupTitle(state?.screenTitle?.takeIf { it.isNotBlank() } ?: DI.translate(R.string.android_products_title))
        // The tabs stay hidden while the state is null or does not set areTabsVisible.
        tabLayout.setVisible(state?.areTabsVisible.orFalse())
        // Both lists are rendered with the same state, including null.
        productsAvailableView.render(state)
        productsBoughtView.render(state)
    }
}
