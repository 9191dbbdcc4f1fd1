/*
 * Two screen states: idle, with privacy-section visibility, or changing units, with the current
 * units.
 */
package com.talsatro.perfectgym.profile.settings

import com.talsatro.perfectgym.data.Units

sealed class SettingsScreenState {
    data class IdleScreenState(val privacySettingsVisible: Boolean) : SettingsScreenState()
    data class ChangingUnitsScreenState(val currentUnits: Units) : SettingsScreenState()
}
