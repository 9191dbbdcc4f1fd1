/*
 * Lists the settings entries a user can pick; ChooseSettingsEvent carries one.
 */
package com.talsatro.perfectgym.profile.settings

enum class Settings {
    CHANGE_PASSWORD, CHANGE_UNITS, NOTIFICATIONS, PRIVACY, CLASS_REMINDER
}
