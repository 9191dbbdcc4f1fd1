/*
 * Result pairing a generated payment link with its payment id string.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GeneratePaymentLinkGoApiResult(
    val paymentLink: String,
    val paymentId: String
)
