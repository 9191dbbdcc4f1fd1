/*
 * Android view for the settings screen. It turns taps on its sections, and the units dialog's
 * confirm or cancel, into settings events pushed through one relay, and it renders incoming
 * states. Idle states set the privacy section's visibility; changing-units states hand the current
 * units to the units dialog.
 */
package com.talsatro.perfectgym.profile.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.SettingsScreenBinding
import com.talsatro.perfectgym.units.UnitsCancelEvent
import com.talsatro.perfectgym.units.UnitsConfirmEvent
import com.talsatro.perfectgym.units.UnitsDialog
import com.talsatro.perfectgym.units.UnitsDialogEvent
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class SettingsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<SettingsScreenState, SettingsEvent> {

    override val events: Relay<SettingsEvent> = PublishRelay.create()

    /**
     * Declared before the binding so both exist when init wires their events.
     */
    private val unitsDialog: UnitsDialog = UnitsDialog(context)
    /**
     * Inflating attaches the layout to this view, so binding to this finds its child views.
     */
    private val binding: SettingsScreenBinding = run {
        inflate(R.layout.settings_screen, true)
        SettingsScreenBinding.bind(this)
    }

    init {
        val dialogEvents: Observable<SettingsEvent> = unitsDialog.events.map { it: UnitsDialogEvent ->
            when (it) {
                is UnitsConfirmEvent -> SettingsEvent.ChangeUnitsEvent(it.units)
                UnitsCancelEvent -> SettingsEvent.CancelChangingUnitsEvent
            }
        }
        binding.toolbar.setupTitle(R.string.android_settings_title)
        binding.run {
            // Each section tap maps to the matching choice; the dialog events are merged in so the
            // model receives both through events.
            Observable.mergeArray<SettingsEvent>(
                changePasswordSection.events.map { SettingsEvent.ChooseSettingsEvent(Settings.CHANGE_PASSWORD) },
                changeUnitsSection.events.map { SettingsEvent.ChooseSettingsEvent(Settings.CHANGE_UNITS) },
                notificationsSection.events.map { SettingsEvent.ChooseSettingsEvent(Settings.NOTIFICATIONS) },
                privacySection.events.map { SettingsEvent.ChooseSettingsEvent(Settings.PRIVACY) },
                classRemindersSection.events.map { SettingsEvent.ChooseSettingsEvent(Settings.CLASS_REMINDER) }
            )
        }.run {
            subscribeForever(mergeWith(dialogEvents), events)
        }
    }

    override fun render(state: SettingsScreenState?) {
        // While changing units, the privacy section keeps its last visibility.
        if (state is SettingsScreenState.IdleScreenState) {
            binding.privacySection.setVisible(state.privacySettingsVisible)
        }
        // Any other state, including null, passes null to the dialog.
        unitsDialog.render((state as? SettingsScreenState.ChangingUnitsScreenState)?.currentUnits)
    }

    override fun onDetachedFromWindow() {
        // The dialog is dismissed when the view leaves the window, before the superclass handles
        // the detach.
        unitsDialog.dismiss()
        super.onDetachedFromWindow()
    }

    val toolbar: Toolbar get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar get() =
        binding.bottomNavigation
}
