/*
 * Pairs a timeline activity with its stats and reuses the activity's id as its own stable id.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class TimelineActivityWithStats(val activity: TimelineActivityDetails, val stats: List<DbTimelineActivityStat>) :
    WithStableId {
    override val id: Long
        get() = activity.id
}
