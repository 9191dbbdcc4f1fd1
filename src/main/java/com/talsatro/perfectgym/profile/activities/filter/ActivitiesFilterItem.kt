/*
 * One row of the filter list: a stable id, an activity type and a checked flag that can change.
 */
package com.talsatro.perfectgym.profile.activities.filter

import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.util.WithStableId

data class ActivitiesFilterItem(
        override val id: Long,
        val type: ActivityType,
        var isChecked: Boolean
) : WithStableId
