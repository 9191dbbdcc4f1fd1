/*
 * Declares what the trainers screen exchanges with its model: the State it renders and the Events
 * the user's actions produce.
 */
package com.talsatro.perfectgym.pt.trainers

import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.data.TrainerItem

interface PtTrainers {
    data class State(
        val trainers: List<TrainerItem> = emptyList(),
        val selectedClub: ClubItem?,
        val isBusy: Boolean
    )

    sealed class Event {
        object Refresh : Event()
        object ChooseClub : Event()
        /**
         * The query is nullable, but the activity clears it by sending an empty string.
         */
        data class ChangeQuery(val query: String?) : Event()
        data class ChooseTrainer(val id: Long) : Event()
    }
}
