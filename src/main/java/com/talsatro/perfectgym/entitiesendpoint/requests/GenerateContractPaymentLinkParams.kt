/*
 * Request payload for a payment link covering the listed contract charges in one club.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class GenerateContractPaymentLinkParams(
        val clubId: Long,
        val callbackUrl: String,
        val contractChargesIds: List<Long>
)
