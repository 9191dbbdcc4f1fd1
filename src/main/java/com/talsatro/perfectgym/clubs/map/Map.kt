/*
 * Holds the clubs map screen's renderable State and the Events the user can trigger.
 * ClubPickerView renders State and emits SelectClub and ChooseClubDetails.
 */
package com.talsatro.perfectgym.clubs.map

import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.LocationArea
import com.talsatro.perfectgym.data.MapClubItem

interface Map {

    data class State(
        val isFilterEnabled: Boolean = false,
        val mapClubItems: List<MapClubItem> = emptyList(),
        val userLocation: Location? = null,
        val selectedClubId: Long? = null,
        val scale: Double? = 1.0
    )

    sealed class Event {
        data class CameraChange(val area: LocationArea?) : Event()
        data class ChooseClubDetails(val clubId: Long) : Event()
        data class SelectClub(val clubId: Long) : Event()
        object ChooseList : Event()
        object ChooseFilter : Event()
    }
}
