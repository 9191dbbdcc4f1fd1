/*
 * Defines the activity filter screen's state, a list of filter items, and its single event, which
 * carries selected type strings.
 */
package com.talsatro.perfectgym.profile.activities.filter

interface ActivitiesFilter {
    data class State(val activities: List<ActivitiesFilterItem> = emptyList())
    sealed class Event {
        data class SelectActivities(val activities: List<String>) : Event()
    }
}
