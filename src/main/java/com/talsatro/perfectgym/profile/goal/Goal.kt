/*
 * Defines the goal screen's model contract: an immutable State holding the goal with its
 * progresses, a pending confirmation, units, current time, progress flag and company, plus the
 * Events the screen can send.
 */
package com.talsatro.perfectgym.profile.goal

import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.views.dialog.DialogEvent

import org.threeten.bp.Instant

interface Goal {
    data class State(
            val goal: GoalWithProgresses? = null,
            val confirmation: Confirmation? = null,
            val units: Units = Units(),
            val currentTime: Instant = Instant.EPOCH,
            val isInProgressS: Boolean = false,
            val company: DbCompany? = null
    )

    sealed class Event {
        object SetGoal : Event()
        object EndGoal : Event()
        /**
         * Carries the user's reply to the dialog that a pending Confirmation asks for.
         */
        data class Answer(val dialogEvent: DialogEvent) : Event()
        object Refresh : Event()
    }

    enum class Confirmation {
        END_GOAL, SET_GOAL
    }
}
