/*
 * Declares the clubs screen's types. State holds the list items, the progress and filter flags,
 * and an optional location, all defaulting to empty or off. Event lists the user actions: picking
 * a club, opening the map, opening the filter, and refreshing.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.data.Location

interface Clubs {
    data class State(
        val clubItems: List<ClubItem> = emptyList(),
        val isInProgress: Boolean = false,
        val isFilterEnabled: Boolean = false,
        val location: Location? = null,
    )

    sealed class Event {
        data class ChooseClubDetails(val clubId: Long) : Event()
        object ChooseMap : Event()
        object ChooseFilter : Event()
        object RefreshClubs : Event()
    }
}
