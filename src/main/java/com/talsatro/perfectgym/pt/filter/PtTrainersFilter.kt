/*
 * Declares the state and the events that pass between the trainer club filter screen and its
 * model.
 */
package com.talsatro.perfectgym.pt.filter

import com.talsatro.perfectgym.data.ClubItem

interface PtTrainersFilter {

    data class State(
            val clubs: List<ClubItem> = listOf()
    )

    sealed class Event {
        data class ChooseClub(val id: Long) : Event()
    }
}
