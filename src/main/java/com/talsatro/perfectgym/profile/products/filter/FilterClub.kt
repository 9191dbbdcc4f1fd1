/*
 * Declares the state and the user event types that the club filter model and screen exchange.
 */
package com.talsatro.perfectgym.profile.products.filter

import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.data.Location

interface FilterClub {
    data class State(val clubItems: List<ClubItem> = emptyList(), val location: Location? = null)

    sealed class Event {
        data class ChooseClub(val clubId: Long) : Event()
    }
}
