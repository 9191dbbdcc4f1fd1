/*
 * Shows the details of one connected tracking service: its logo, name, description, a list of
 * activity configurations, a remove button and a disconnect confirmation dialog. Clicks on the
 * remove button, the dialog's confirm and cancel buttons and the list rows become
 * IntegrationDetails events in the events relay. render redraws everything from a State, which may
 * be null. The adapter reads the shared activities list, which each render refills before
 * notifying the adapter. The back button calls the hosting Activity's onBackPressed directly
 * instead of emitting an event.
 */
package com.talsatro.perfectgym.profile.integrations.details

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ActivityConfiguration
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.databinding.ActivityConfigurationItemBinding
import com.talsatro.perfectgym.databinding.IntegrationDetailsScreenBinding
import com.talsatro.perfectgym.units.formatActivityType
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.talsatro.perfectgym.widget.SadButton
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class IntegrationDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), PGView<IntegrationDetails.State, IntegrationDetails.Event> {

    /**
     * A PublishRelay replays nothing, so only events emitted after a subscriber attaches reach it.
     */
    override val events: Relay<IntegrationDetails.Event> = PublishRelay.create()
    /**
     * The adapter is given this list once in setupRecycler, so its contents are changed in place
     * rather than the list being swapped for a new one.
     */
    private val activities = mutableListOf<ActivityConfiguration>()
    private val confirmationDialog = ConfirmationDialog(context)
    private val binding: IntegrationDetailsScreenBinding

    init {
        // The layout has to be inflated into this view before bind(this) can find the child views.
        inflate(R.layout.integration_details_screen, true)
        binding = IntegrationDetailsScreenBinding.bind(this)
        with (binding) {
            // If the context is not an Activity, the click does nothing.
            integrationDetailsBackButton.throttledClicks().subscribeForever { (context as? Activity)?.onBackPressed() }
            // A remove click only asks to disconnect; the disconnection is confirmed or cancelled
            // later through the dialog's events.
            Observable.merge(
                integrationDetailsRemoveButton.throttledClicks().map { IntegrationDetails.Event.DisconnectIntegration },
                confirmationDialog.events.map { when (it) {
                    ConfirmDialogEvent -> IntegrationDetails.Event.ConfirmDisconnection
                    CancelDialogEvent -> IntegrationDetails.Event.CancelDisconnection
                } }
            ).subscribeForever(events)
        }
        // setupRecycler reads binding, so it runs only after binding has been assigned.
        setupRecycler()
    }

    private fun setupRecycler() = with (binding.integrationDetailsActivitiesRecycler) {
        setHasFixedSize(true)
        addVerticalDivider()
        // Every row uses the activity_configuration_item layout, bound by
        // ActivityConfigurationHolder.
        adapter = basicAdapterWithConstructors(activities) { R.layout.activity_configuration_item to ::ActivityConfigurationHolder }
    }

    /**
     * A null state leaves empty text, a hidden loader, the accent color, an empty list and no
     * dialog.
     */
    override fun render(state: IntegrationDetails.State?) {
        renderLogo(state)
        renderHeader(state)
        refreshRecycler(state)
        renderConfirmationDialog(state)
        with (binding) {
            loader.roundLoader.setVisible(state?.isInProgress ?: false)
            // The service type fills the button label's placeholder, or an empty string when there
            // is no service.
            integrationDetailsRemoveButton.render(
                SadButton.State(
                    DI.translate(R.string.android_integration_details_button_remove, null, state?.trackingService?.type ?: ""),
                    R.drawable.ic_close
                )
            )
        }
    }

    private fun renderConfirmationDialog(state: IntegrationDetails.State?) {
        confirmationDialog.render(
            if (state?.isDisconnectDialogVisible == true) {
                DI.translate(R.string.android_integration_details_remove_confirmation, null, state.trackingService?.type ?: "").confirmationDialog()
            } else null
        )
    }

    private fun renderLogo(state: IntegrationDetails.State?) = with (binding) {
        integrationDetailsLogo.loadImage(state?.trackingService?.logoUrl, isAnimated = true)
        // Without a service, the status bar and header fall back to colorAccent.
        val serviceColor = state?.trackingService?.parsedColor ?: context.getCompatColor(R.color.colorAccent)
        (context as Activity).window.statusBarColor = serviceColor
        integrationDetailsHeader.setBackgroundColor(serviceColor)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private val TrackingService.parsedColor: Int get() = Color.parseColor(color)

    private fun renderHeader(state: IntegrationDetails.State?) = with (binding) {
        integrationDetailsName.text = state?.trackingService?.type ?: ""
        integrationDetailsDescription.text = state?.trackingService?.description
    }

    private fun refreshRecycler(state: IntegrationDetails.State?) {
        // A null state or a null configuration list empties the list.
        activities.replaceWith(state?.activitiesConfigurations ?: emptyList())
        // notifyDataSetChanged rebinds every visible row.
        binding.integrationDetailsActivitiesRecycler.adapter?.notifyDataSetChanged()
    }

    inner class ActivityConfigurationHolder(itemView: View) : ViewHolderBinder<ActivityConfiguration>(itemView) {
        private val binding = ActivityConfigurationItemBinding.bind(itemView)
        override fun bind(item: ActivityConfiguration) {
            // Shows the translated label when formatActivityType gives a key; otherwise shows the
            // raw enum name.
            binding.activityConfigurationItemName.text = formatActivityType(item.type.name)?.let { DI.translate(it) } ?: item.type.name
            binding.activityConfigurationItemCheckbox.isChecked = item.isTurnedOn
            // The event asks for the opposite of the item's current flag; the checkbox changes
            // only when a new state is rendered.
            binding.activityConfigurationItem.throttledClicks().map { IntegrationDetails.Event.SwitchConfiguration(item.id, !item.isTurnedOn) }
                .subscribeForever(events)
        }
    }

    override fun onDetachedFromWindow() {
        // The dialog is dismissed before super so it is not left showing after the view leaves the
        // window.
        confirmationDialog.dismiss()
        super.onDetachedFromWindow()
    }
}
