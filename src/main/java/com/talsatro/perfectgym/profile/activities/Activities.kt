/*
 * Declares the state the activities screen renders and the events it sends, with defaults giving
 * an empty, idle, unfiltered state in metric units.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.data.UnitSystem

interface Activities {

    data class State(
        val items: List<TimelineItem> = listOf(),
        val isInProgress: Boolean = false,
        val hasFilters: Boolean = false,
        val unitSystem: UnitSystem = UnitSystem.METRIC
    )

    sealed class Event {
        object Refresh : Event()
        object ChooseActivitiesFilter : Event()
        data class ChooseActivityDetails(val id: Long) : Event()
    }
}
