/*
 * Carries a service's authorization method and URLs, all non-null here, unlike in TrackingService.
 */
package com.talsatro.perfectgym.data

data class TrackingServiceConnectionDetails(
    val authMethod: String,
    val authUrl: String,
    val redirectUrl: String
)
