/*
 * Request payload asking for a freeze link for one contract, with a callback URL.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class GenerateContractFreezeLinkParams(
        val contractId: Long,
        val callbackUrl: String
)
