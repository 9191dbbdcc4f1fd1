/*
 * Immutable state for the club game detail screen: the selected detail row, the game name, its
 * text, tracking services and prize points, each nullable.
 */
package com.talsatro.perfectgym.clubgames.detail

import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.TrackingService

interface ClubGame {
    data class State(
            val detailType: ClubGameDetailType? = null,
            val gameName: String? = null,
            val content: String? = null,
            val trackingServices: List<TrackingService>? = null,
            val prizePoints: Long? = null
    )
}
