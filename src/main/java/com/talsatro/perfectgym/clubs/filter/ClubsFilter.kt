/*
 * The filter screen's contract: state carries the current filter, and the sole event picks a new
 * one.
 */
package com.talsatro.perfectgym.clubs.filter

import com.talsatro.perfectgym.data.ClubsFilterType

interface ClubsFilter {
    data class State(val filter: ClubsFilterType)

    sealed class Event {
        data class ChooseClubs(val filter: ClubsFilterType) : Event()
    }
}
