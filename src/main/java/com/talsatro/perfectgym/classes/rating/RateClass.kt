/*
 * Declares the contract of the class-rating screen: State holds the pending ClassRating items plus
 * in-progress and rate-app-dialog flags, and the sealed Event types carry user actions, most
 * naming a rating by its id.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.util.ClassesTag
import org.threeten.bp.Instant

interface RateClass {

    data class ClassRating(
            val id: Long,
            val classTagType: ClassesTag,
            val title: String,
            val startDate: Instant,
            val clubName: String,
            val rating: Int,
            val isShowingThankYou: Boolean = false
    )

    data class State(
            val pendingRatings: List<ClassRating>,
            val isInProgress: Boolean = false,
            val showRateAppDialog: Boolean = false
    )

    sealed class Event {
        /**
         * Rating defaults to 0 here and in ClassRatingChanged when not given.
         */
        data class RateClass(val id: Long, val rating: Int = 0) : Event()
        data class ClassRatingChanged(val id: Long, val rating: Int = 0) : Event()
        object Refresh : Event()
        data class DismissClassRating(val id: Long) : Event()
        object RateApp : Event()
        object DoNotRateApp : Event()
        object RateAppLater : Event()
    }
}
