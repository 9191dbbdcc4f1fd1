/*
 * Carries a generated payment link's URL together with its payment id.
 */
package com.talsatro.perfectgym.data

data class GeneratePaymentLinkResponse(val url: String, val paymentId: String)
