/*
 * Holds one tracking service's display details, optional authorization settings, and whether it is
 * connected along with its connection id.
 */
package com.talsatro.perfectgym.data

data class TrackingService(
    val id: Long,
    val type: String,
    val description: String,
    val authMethod: String?,
    val authUrl: String?,
    val redirectUrl: String?,
    val color: String,
    val iconUrl: String,
    val logoUrl: String,
    val isConnected: Boolean,
    val connectionId: Long
)
