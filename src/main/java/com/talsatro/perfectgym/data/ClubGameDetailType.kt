/*
 * Selects which section of a challenge or competition is shown.
 */
package com.talsatro.perfectgym.data

/**
 * Combined with ClubGameType, for example as the pair (COMPETITION, PRIZES).
 */
enum class ClubGameDetailType {
    DESCRIPTION,
    PRIZES,
    RULES
}
