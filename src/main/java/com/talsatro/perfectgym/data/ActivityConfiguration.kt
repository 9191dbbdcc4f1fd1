/*
 * Links a tracking service and activity type to an on/off flag, keyed by id.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class ActivityConfiguration(
        override val id: Long,
        val trackingServiceId: Long,
        val type: DbGoalActivityType,
        val isTurnedOn: Boolean
) : WithStableId
