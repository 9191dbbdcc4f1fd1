/*
 * Renders a JoinGame.State into a wizard screen and reports user actions as JoinGame.Event values
 * through the events relay. Confirm, cancel and close clicks are merged into that relay. Tracking
 * service items are shown in one of two lists whose adapters share a single backing list, and the
 * list used depends on whether item selection is enabled. Each render refills that list and stores
 * the selected id before both adapters are notified, so the rebinding holders see the new data,
 * and each row click emits SelectItem with its id.
 */
package com.talsatro.perfectgym.clubgames

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.JoinGame.Event.Cancel
import com.talsatro.perfectgym.clubgames.JoinGame.Event.Confirm
import com.talsatro.perfectgym.clubgames.JoinGame.Event.SelectItem
import com.talsatro.perfectgym.databinding.JoinGameWizardViewBinding
import com.talsatro.perfectgym.databinding.TrackingServiceItemBinding
import com.talsatro.perfectgym.databinding.TrackingServiceWithCheckboxItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable

class JoinGameWizardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PGView<JoinGame.State, JoinGame.Event> {

    /**
     * A PublishRelay replays nothing, so a subscriber only receives events emitted after it
     * subscribes.
     */
    override val events: Relay<JoinGame.Event> = PublishRelay.create()

    /**
     * This one instance backs both adapters and is mutated in place by renderItems, so both lists
     * always show the same items.
     */
    private val trackingServices = mutableListOf<TrackingServiceItem>()

    /**
     * Inflates the layout attached to this view and then binds to it; being declared above init,
     * it is ready before init wires clicks and adapters.
     */
    private val binding: JoinGameWizardViewBinding = run {
        inflate(R.layout.join_game_wizard_view, true)
        JoinGameWizardViewBinding.bind(this)
    }

    /**
     * Read by checkbox holders while binding, so it must be updated before the adapters are
     * notified.
     */
    private var itemSelected: Long? = null

    init {
        // Both the cancel button and the close icon produce the same Cancel event.
        Observable.merge(
            binding.joinGameWizardConfirmButton.throttledClicks().map { Confirm },
            binding.joinGameWizardCancelButton.throttledClicks().map { Cancel },
            binding.joinGameWizardCloseIcon.throttledClicks().map { Cancel }
        ).subscribeForever(events)

        binding.joinGameWizardHorizontalItems.adapter =
            basicAdapterWithConstructors(trackingServices) {
                R.layout.tracking_service_item to ::TrackingServiceHolder
            }

        binding.joinGameWizardVerticalItems.adapter =
            basicAdapterWithConstructors(trackingServices) {
                R.layout.tracking_service_with_checkbox_item to ::TrackingServiceCheckboxHolder
            }
    }

    override fun render(state: JoinGame.State?) {
        binding.apply {
            joinGameWizardTitle.render(state?.title)
            joinGameWizardDescription.render(state?.description)
            joinGameWizardDescriptionBelowItems.render(state?.descriptionBelowItems)
            joinGameWizardComment.render(state?.comment)
            joinGameWizardCommentFrame.setVisible(state?.comment != null)
            // A missing state or a null thumbUp hides the icon.
            joinGameWizardThumbUpIcon.setVisible(state?.thumbUp ?: false)
            joinGameWizardConfirmButton.render(state?.confirmation)

            // The loader is hidden unless the state says a request is in progress.
            loader.roundLoader.setVisible(state?.isInProgress ?: false)
            renderItems(state)
        }
    }

    private fun renderItems(state: JoinGame.State?) {
        // A null state or null items clears the list, which then hides both item lists.
        trackingServices.replaceWith(state?.items.orEmpty())
        val itemSelectable = state?.itemSelectionEnabled ?: false
        // Stored before notifyDataSetChanged below so the checkbox rows bind against the new
        // selection.
        itemSelected = state?.itemSelected

        binding.apply {
            // Selectable items use the vertical list with checkboxes, others the horizontal one
            joinGameWizardVerticalItems.setVisible(trackingServices.isNotEmpty() && itemSelectable)
            // For example, three items with selection enabled show only the vertical list, and
            // zero items hide both lists.
            joinGameWizardHorizontalItems.setVisible(trackingServices.isNotEmpty() && !itemSelectable)

            // Both adapters wrap the same list, so both are refreshed even though one of them is
            // hidden.
            joinGameWizardHorizontalItems.adapter?.notifyDataSetChanged()
            joinGameWizardVerticalItems.adapter?.notifyDataSetChanged()
        }
    }

    inner class TrackingServiceHolder(itemView: View) :
        ViewHolderBinder<TrackingServiceItem>(itemView) {
        private val binding = TrackingServiceItemBinding.bind(itemView)
        override fun bind(item: TrackingServiceItem) {
            binding.apply {
                // The icon is loaded at 74 units converted to pixels by toPx for this context.
                trackingServiceIcon.loadImage(
                    url = item.iconUrl,
                    width = 74.toPx(context)
                )
                trackingServiceName.text = item.name

                // A row click becomes SelectItem with this row's id in the outer view's relay.
                root.throttledClicks()
                    .map { SelectItem(item.id) }
                    .subscribeForever(this@JoinGameWizardView.events)
            }
        }
    }

    inner class TrackingServiceCheckboxHolder(itemView: View) :
        ViewHolderBinder<TrackingServiceItem>(itemView) {
        private val binding = TrackingServiceWithCheckboxItemBinding.bind(itemView)
        override fun bind(item: TrackingServiceItem) {
            binding.apply {
                trackingServiceIcon.loadImage(
                    url = item.iconUrl,
                    width = 74.toPx(context)
                )
                trackingServiceName.text = item.name
                // Only the row whose id equals the stored selection shows a checkbox, and a null
                // selection shows none.
                trackingServiceCheckbox.setVisible(itemSelected == item.id)

                root.throttledClicks()
                    .map { SelectItem(item.id) }
                    .subscribeForever(this@JoinGameWizardView.events)
            }
        }
    }

    /**
     * The id is matched against the selected id and sent in SelectItem, while name and icon URL
     * may be absent.
     */
    data class TrackingServiceItem(
        val id: Long,
        val name: String? = null,
        val iconUrl: String? = null
    )
}
