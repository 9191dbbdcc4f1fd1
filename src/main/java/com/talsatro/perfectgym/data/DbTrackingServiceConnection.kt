package com.talsatro.perfectgym.data

data class DbTrackingServiceConnection(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceId: Long,
    val isConnected: Boolean
)
