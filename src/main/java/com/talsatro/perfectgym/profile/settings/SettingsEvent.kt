/*
 * Lists the inputs the settings model takes: start, picking a settings entry, choosing units, or
 * cancelling a units change.
 */
package com.talsatro.perfectgym.profile.settings

import com.talsatro.perfectgym.data.Units

sealed class SettingsEvent {
    object StartSettingsEvent : SettingsEvent()
    data class ChooseSettingsEvent(val settings: Settings) : SettingsEvent()
    data class ChangeUnitsEvent(val units: Units) : SettingsEvent()
    object CancelChangingUnitsEvent : SettingsEvent()
}
