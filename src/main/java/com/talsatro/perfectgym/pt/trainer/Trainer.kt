/*
 * Holds what the trainer screen renders and the events it can send; TrainerActivity reads
 * isFavourite to draw the menu heart and sends ChangeIsFavourite when that menu item is tapped.
 */
package com.talsatro.perfectgym.pt.trainer

import com.talsatro.perfectgym.data.PersonalTrainingGroupedSlots

import org.threeten.bp.LocalDate

interface Trainer {
    data class State(
            val photoUrl: String? = null,
            val displayName: String? = null,
            val position: String? = null,
            val description: String? = null,
            val isFavourite: Boolean = false,
            val freeSlots: List<PersonalTrainingGroupedSlots> = emptyList(),
            val today: LocalDate = LocalDate.ofEpochDay(0),
            val isBusy: Boolean = false
    )

    sealed class Event {
        object Refresh : Event()
        object ChangeIsFavourite : Event()
        data class SelectSlot(val startDateTime: String) : Event()
    }
}
