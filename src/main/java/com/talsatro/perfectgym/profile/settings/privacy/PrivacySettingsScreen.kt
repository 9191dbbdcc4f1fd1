/*
 * Android view for the privacy settings screen: it inflates its layout, wires the two toggle rows
 * and the save button into the events relay, and draws a State in render. A tap on a row flips
 * that row's checked value by hand inside its event stream. A save click emits SaveSettings with
 * the rows' checked values at that moment. render hides the content for a null state and otherwise
 * sets each row's visibility and checked value, so any later render overwrites toggles that were
 * not saved.
 */
package com.talsatro.perfectgym.profile.settings.privacy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.PrivacySettingsScreenBinding
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.rxkotlin.Observables

class PrivacySettingsScreen : FrameLayout, PGView<PrivacySettings.State, PrivacySettings.Event> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override val events: Relay<PrivacySettings.Event> = PublishRelay.create()

    init {
        // This must run before the binding initializer below, because property initializers and
        // init blocks run in declaration order and bind looks up the inflated child views.
        inflate(R.layout.privacy_settings_screen, true)
    }

    private val binding = PrivacySettingsScreenBinding.bind(this).apply {
        toolbar.setupTitle(R.string.android_settings_privacy_title)
        // Each row event inverts isChecked and emits the new value. startWith seeds the current
        // value so the combineLatest below can emit before the first tap.
        val classBookingsValueS = privacySettingsClassBookings.events.map {
            privacySettingsClassBookings.isChecked = privacySettingsClassBookings.isChecked.not()
            privacySettingsClassBookings.isChecked.optional
        }.startWith(privacySettingsClassBookings.isChecked.optional)
        val perfectScoreS = privacySettingsPerfectScore.events.map {
            privacySettingsPerfectScore.isChecked = privacySettingsPerfectScore.isChecked.not()
            privacySettingsPerfectScore.isChecked.optional
        }.startWith(privacySettingsPerfectScore.isChecked.optional)

        // The combined pair only gates save clicks until both rows have a value; the map below
        // ignores it and reads isChecked directly.
        val privacySettings = Observables.combineLatest(
            classBookingsValueS.filterNotNull(),
            perfectScoreS.filterNotNull(),
        )
        // render checks the rows too (after the start values above were read): save them as they are now
        privacySettingsSaveButton.throttledClicks().mapToLatestFrom(privacySettings).map {
            PrivacySettings.Event.SaveSettings(privacySettingsClassBookings.isChecked, privacySettingsPerfectScore.isChecked)
        }.subscribeForever(events)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    override fun render(state: PrivacySettings.State?) {
        binding.privacySettingsView.setVisible(state != null)
        // The content is hidden first, so a null state leaves the screen empty and skips the
        // updates below.
        state ?: return
        // The loader follows isInProgress, and the rows stay interactive while it shows.
        binding.loader.roundLoader.setVisible(state.isInProgress)
        binding.privacySettingsClassBookings.run {
            setVisible(state.isClassesSettingEnabled)
            isChecked = state.accountPrivacySettings.showUserClassBookings
        }
        binding.privacySettingsPerfectScore.run {
            setVisible(state.isPerfectScoreSettingEnabled)
            isChecked = state.accountPrivacySettings.showUserOnPerfectScoreLeaderboard
        }
    }

}
