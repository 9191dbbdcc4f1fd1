/*
 * Request payload naming one tracking service connection to disconnect by its id.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class DisconnectServiceParams(
    val trackingServiceConnectionId: Long
)
