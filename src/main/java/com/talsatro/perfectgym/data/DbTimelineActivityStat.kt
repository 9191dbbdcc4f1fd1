package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbTimelineActivityStat(
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityId: Long,
    val type: String,
    val value: String,
    val valueType: String
) : WithStableId
