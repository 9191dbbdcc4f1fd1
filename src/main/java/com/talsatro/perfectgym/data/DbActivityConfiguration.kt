package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbActivityConfiguration(
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceActivityId: Long,
    val isTurnedOn: Boolean
) : WithStableId
