/*
 * Shows tracking services in two lists, connected and not connected, and turns pull-to-refresh
 * gestures and row taps into Integrations events. render filters the state's services by
 * isConnected into two backing lists and then tells each recycler's adapter that its data changed.
 * Both adapters read those lists directly, so the lists must be filled before notifyDataSetChanged
 * runs. The refresh subscription and every bound row push their events into the one events relay.
 */
package com.talsatro.perfectgym.profile.integrations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.databinding.IntegrationsScreenBinding
import com.talsatro.perfectgym.databinding.TitleDescriptionIconItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class IntegrationsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<Integrations.State, Integrations.Event> {

    /**
     * PublishRelay only delivers to observers subscribed at that moment and replays nothing, so
     * any event emitted before subscription is lost.
     */
    override val events: Relay<Integrations.Event> = PublishRelay.create()

    /**
     * The adapter keeps this exact list reference, so new content reaches it only through
     * replaceWith on this same instance.
     */
    private val connectedItems: MutableList<TrackingService> = mutableListOf()
    private val availableItems: MutableList<TrackingService> = mutableListOf()

    private val binding: IntegrationsScreenBinding

    init {
        // The layout is inflated into this view before bind, which needs the child views to exist
        // already.
        inflate(R.layout.integrations_screen, true)
        binding = IntegrationsScreenBinding.bind(this)
        with(toolbar) {
            setupTitle(R.string.android_integrations_title)
        }
        // Each throttled pull-to-refresh gesture becomes one Refresh event.
        binding.swipeToRefresh.throttledRefreshes()
            .map { Integrations.Event.Refresh }
            .subscribeForever(events::accept)
        // Adapters are created once here over still-empty lists, and render fills them later.
        setupConnectedIntegrationsRecycler()
        setupAvailableIntegrationsRecycler()
    }

    val toolbar: Toolbar get() = binding.toolbar
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    private fun setupAvailableIntegrationsRecycler() {
        with(binding.availableIntegrationsRecycler) {
            setHasFixedSize(true)
            addVerticalDivider()
            adapter = basicAdapterWithConstructors(availableItems) {
                R.layout.title_description_icon_item to { view -> TrackingServiceHolder(view) }
            }
            // The cast holds because the adapter creates only TrackingServiceHolder rows.
            setRecyclerListener { (it as TrackingServiceHolder).stopImageLoading() }
        }
    }

    private fun setupConnectedIntegrationsRecycler() {
        with(binding.connectedIntegrationsRecycler) {
            setHasFixedSize(true)
            addVerticalDivider()
            adapter = basicAdapterWithConstructors(connectedItems) {
                R.layout.title_description_icon_item to { view -> TrackingServiceHolder(view) }
            }
            setRecyclerListener { (it as TrackingServiceHolder).stopImageLoading() }
        }
    }

    /**
     * A null state empties both lists and keeps the refresh spinner showing, because isInProgress
     * then falls back to true.
     */
    override fun render(state: Integrations.State?) {
        refreshConnectedIntegrationsRecycler(state)
        refreshAvailableIntegrationsRecycler(state)
        binding.swipeToRefresh.isRefreshing = state?.isInProgress ?: true
    }

    private fun refreshConnectedIntegrationsRecycler(state: Integrations.State?) {
        // For example, services A (connected) and B (not connected) put A here and B in the
        // available list. A null state or a null service list gives an empty list.
        val list = state?.trackingServices?.filter { it.isConnected } ?: listOf()
        connectedItems replaceWith list
        binding.connectedIntegrationsRecycler.apply {
            adapter?.notifyDataSetChanged()
            // The recycler and its header are hidden together when nothing is connected. The
            // available list has no such toggle and stays visible even when it is empty.
            setVisible(connectedItems.isNotEmpty())
        }
        binding.connectedIntegrationsHeader.setVisible(connectedItems.isNotEmpty())
    }

    private fun refreshAvailableIntegrationsRecycler(state: Integrations.State?) {
        val list = state?.trackingServices?.filter { !it.isConnected } ?: listOf()
        availableItems replaceWith list
        binding.availableIntegrationsRecycler.adapter?.notifyDataSetChanged()
    }

    private inner class TrackingServiceHolder(itemView: View) : ViewHolderBinder<TrackingService>(itemView) {
        private val binding = TitleDescriptionIconItemBinding.bind(itemView)

        override fun bind(item: TrackingService) {
            // The icon is circle-cropped at a size of 48 converted by toPx with the row's context.
            binding.itemIcon.loadImage(item.iconUrl, circleCrop = true, size = 48.toPx(itemView.context))
            binding.itemName.text = item.type
            binding.itemDescription.text = item.description
            // The event captures the id and isConnected of the item bound at that moment.
            binding.root.throttledClicks()
                .map { Integrations.Event.ChooseIntegration(item.id, item.isConnected) }
                .subscribeForever(events::accept)
        }

        fun stopImageLoading() {
            binding.itemIcon.cancelLongPress()
        }
    }
}
