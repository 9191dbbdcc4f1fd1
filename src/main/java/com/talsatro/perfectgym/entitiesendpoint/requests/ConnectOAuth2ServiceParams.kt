/*
 * Holds a tracking service id with a code string, as a plain non-data class.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

class ConnectOAuth2ServiceParams(
	val trackingServiceId: Long,
	val code: String
)
