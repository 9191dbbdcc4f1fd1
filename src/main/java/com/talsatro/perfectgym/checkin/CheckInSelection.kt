/*
 * Declares the club-selection screen's rendered state and the single check-in event it can send.
 */
package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.data.ClubItem

interface CheckInSelection {

    data class State(val clubItems: List<ClubItem> = emptyList(), val isInProgress: Boolean = false)

    sealed class Event {
        data class CheckIn(val clubId: Long) : Event()
    }
}
