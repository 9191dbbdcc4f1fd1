/*
 * Wraps a single success flag returned by a connect request.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ConnectTrackingServiceGoApiResult(
    val isSuccess: Boolean
)
