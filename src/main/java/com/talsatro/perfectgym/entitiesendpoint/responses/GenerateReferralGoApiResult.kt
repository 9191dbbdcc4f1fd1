/*
 * Referral URL result with an optional default message that is null by default.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GenerateReferralGoApiResult(val referralUrl: String, val defaultMessage: String? = null)
