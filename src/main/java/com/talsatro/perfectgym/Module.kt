/*
 * App sections that screens map to; UNKNOWN marks screens outside any.
 */
package com.talsatro.perfectgym

enum class Module {
    HOME,
    DISCOVER,
    CLASSES,
    PERSONAL_TRAININGS,
    PROFILE,
    CLUB_GAMES,
    UNKNOWN;
}
