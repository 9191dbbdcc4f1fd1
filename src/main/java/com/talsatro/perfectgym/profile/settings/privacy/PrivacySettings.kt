/*
 * Declares the state and event types that pass between the privacy settings model and its screen.
 */
package com.talsatro.perfectgym.profile.settings.privacy

import com.talsatro.perfectgym.data.AccountPrivacySettings

interface PrivacySettings {

    /**
     * By default both settings are enabled, nothing is in progress, and all three privacy flags
     * are false.
     */
    data class State(
        val isClassesSettingEnabled: Boolean = true,
        val isPerfectScoreSettingEnabled: Boolean = true,
        val accountPrivacySettings: AccountPrivacySettings = AccountPrivacySettings(false, false, false),
        val isInProgress: Boolean = false)

    sealed class Event {
        /**
         * Carries the two checkbox values the user chose to save.
         */
        data class SaveSettings(
                val isCheckedShowOnClassBookings: Boolean,
                val isCheckedShowOnPerfectScoreLeaderboard: Boolean
        ) : Event()
    }
}
