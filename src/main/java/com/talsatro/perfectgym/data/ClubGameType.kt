/*
 * Separates challenges from competitions within club games.
 */
package com.talsatro.perfectgym.data

enum class ClubGameType {
    CHALLENGE,
    COMPETITION
}
