/*
 * Response value carrying only a boolean success flag.
 */
package com.talsatro.perfectgym.data

data class ConnectIntegrationResponse(val isSuccess: Boolean)
