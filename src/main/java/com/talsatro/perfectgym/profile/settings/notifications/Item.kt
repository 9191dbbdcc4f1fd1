/*
 * Identifies which of six notification toggles a change event flips.
 */
package com.talsatro.perfectgym.profile.settings.notifications

enum class Item {
    CLUB,
    CLASSES,
    GOAL,
    DEALS,
    EMAIL,
    SMS
}
