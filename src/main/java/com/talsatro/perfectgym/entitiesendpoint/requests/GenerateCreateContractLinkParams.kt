/*
 * Request payload holding only the callback URL for a contract-creation link.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class GenerateCreateContractLinkParams(
        val callbackUrl: String
)
