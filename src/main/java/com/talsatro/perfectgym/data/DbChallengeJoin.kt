package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbChallengeJoin(
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isCanceled: Boolean,
    val challengeId: Long,
    val joinDate: String,
    val endDate: String,
    val trackingServiceId: Long
) : WithStableId
