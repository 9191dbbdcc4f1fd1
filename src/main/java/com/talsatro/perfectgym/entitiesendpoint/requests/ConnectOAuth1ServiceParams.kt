/*
 * Holds a tracking service id with token and verifier strings, as a plain non-data class.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

class ConnectOAuth1ServiceParams(
	val trackingServiceId: Long,
	val token: String,
	val verifier: String
)
