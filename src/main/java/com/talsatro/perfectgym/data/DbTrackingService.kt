package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbTrackingService(
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val type: String,
    val description: String,
    val connectionDetails: TrackingServiceConnectionDetails?,
    val color: String,
    val iconUrl: String,
    val logoUrl: String
) : WithStableId
