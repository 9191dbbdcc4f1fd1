/*
 * Shows an account's notification settings as six switches and a save button, and turns user input
 * into events for a model. The model passes State into render, which copies it onto the views.
 * Switch changes and save clicks go out through the events relay.
 */
package com.talsatro.perfectgym.profile.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.NotificationsSettingsScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class NotificationsSettingsScreen @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style), PGView<NotificationsSettings.State, NotificationsSettings.Event> {

    /**
     * Every switch change and save click is pushed here. A PublishRelay does not replay, so
     * subscribers only get events emitted after they subscribe.
     */
    override val events: Relay<NotificationsSettings.Event> = PublishRelay.create()

    private val binding: NotificationsSettingsScreenBinding

    /**
     * Property initializers and init blocks run top to bottom, so this block must come before the
     * toolbar property, which reads binding.
     */
    init {
        this.inflate(R.layout.notifications_settings_screen, true)
        binding = NotificationsSettingsScreenBinding.bind(this)
    }

    val toolbar: Toolbar = binding.toolbar

    /**
     * This runs after toolbar is assigned, so the title can be set on it.
     */
    init {
        toolbar.setupTitle(R.string.android_settings_notifications_title)
        setupItemsClicks()
    }

    /**
     * A null state hides the loader and the settings panel and unchecks every switch. Each flag
     * falls back to false when it is absent.
     */
    override fun render(state: NotificationsSettings.State?) = with(binding) {
        loader.roundLoader.isVisible = state?.isInProgress ?: false
        // The panel stays hidden until accountNotificationsSettings is non-null, even when other
        // state fields are set.
        notificationsSettingsView.isVisible = state?.accountNotificationsSettings != null
        notificationsSettingsClub.isChecked = state?.accountNotificationsSettings?.isClubNotificationsActive ?: false
        notificationsSettingsClasses.isChecked = state?.accountNotificationsSettings?.isBookingsNotificationsActive ?: false
        notificationsSettingsGoal.isChecked = state?.accountNotificationsSettings?.isClubGamesAndGoalsNotificationsActive ?: false
        notificationsSettingsDeals.isChecked = state?.accountNotificationsSettings?.isDealsAndOffersNotificationsActive ?: false
        notificationsSettingsEmail.isChecked = state?.accountNotificationsSettings?.isEmailNotificationsActive ?: false
        notificationsSettingsSms.isChecked = state?.accountNotificationsSettings?.isSmsNotificationsActive ?: false
    }

    private fun setupItemsClicks() {
        with(binding) {
            // Each switch's events are tagged with its Item, so a change on the SMS switch becomes
            // ChangeSettingEvent(Item.SMS). The switch's checked value is not carried.
            Observable.mergeArray(
                    binding.notificationsSettingsClub.events.map { Item.CLUB },
                    binding.notificationsSettingsClasses.events.map { Item.CLASSES },
                    binding.notificationsSettingsGoal.events.map { Item.GOAL },
                    binding.notificationsSettingsDeals.events.map { Item.DEALS },
                    binding.notificationsSettingsEmail.events.map { Item.EMAIL },
                    binding.notificationsSettingsSms.events.map { Item.SMS }
            ).map { NotificationsSettings.Event.ChangeSettingEvent(it) }.subscribeForever(events)

            // Save clicks become a single UpdateAccountSettingsEvent that carries no switch
            // values.
            notificationsSettingsSaveButton.throttledClicks()
                    .map { NotificationsSettings.Event.UpdateAccountSettingsEvent }.subscribeForever(events)
        }
    }
}
