/*
 * Declares the club details screen contract: the events a view can emit and the immutable state it
 * renders. Events without data are objects, and the rest carry the URL, ids or tag that the choice
 * needs.
 */
package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.TrainerItem

interface ClubDetailsUi {

    sealed class Event {
        object RefreshDetails : Event()
        data class ChoosePhoto(val photoUrl: String) : Event()
        data class ChooseClubClasses(val clubId: Long, val classesTag: DbClassesTag) : Event()
        object ChooseOpeningHours : Event()
        data class ChooseTrainerDetails(val trainerId: Long) : Event()
        object HideTrainerDetails : Event()
        object ChangeFavouriteSettings : Event()
    }

    /**
     * Defaults: not in progress, classes and trainers enabled, no club details, day or occupancy,
     * and no trainers. Every field is val, so a changed state comes from copy().
     */
    data class State(val isInProgress: Boolean = false,
                     val isClassesEnabled: Boolean = true,
                     val isTrainersEnabled: Boolean = true,
                     val clubDetails: ClubDetails? = null,
                     val currentDayOfWeek: String? = null,
                     val peopleInClub: Int? = null,
                     val trainers: List<TrainerItem> = emptyList())
}
