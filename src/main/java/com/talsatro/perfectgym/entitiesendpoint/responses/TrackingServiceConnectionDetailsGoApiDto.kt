/*
 * Response record with the auth method and the auth and redirect urls.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class TrackingServiceConnectionDetailsGoApiDto(
    val authMethod: String,
    val authUrl: String,
    val redirectUrl: String
)
