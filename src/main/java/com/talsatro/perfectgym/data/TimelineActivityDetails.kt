/*
 * Details of one timeline activity, all kept as strings except the id, which implements
 * WithStableId.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class TimelineActivityDetails(override val id: Long, val activityType: String, val serviceType: String, val serviceLogoUrl: String, val serviceColor: String, val startDate: String):
    WithStableId
