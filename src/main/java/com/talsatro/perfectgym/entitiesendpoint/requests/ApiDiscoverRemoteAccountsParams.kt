/*
 * Carries an email and a company id together as one request payload.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ApiDiscoverRemoteAccountsParams(
	val email: String,
	val companyId: Long
)
