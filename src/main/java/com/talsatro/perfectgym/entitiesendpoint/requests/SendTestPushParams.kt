/*
 * Holds recipient, title and text, plus an optional screen identifier and object ID defaulting to
 * null.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

import com.squareup.moshi.Json

data class SendTestPushParams(
    val recipientAccountId: Long,
    val title: String,
    val content: String,
    val businessObjectScreenIdentifier : String? = null,
    val businessObjectId: Long? = null
) {

    /**
     * Moshi's Json annotations serialize each constant under the same text its value holds.
     */
    enum class BusinessObjectScreenIdentifier(val value: String) {
        @Json(name = "ClassDetails") classDetails("ClassDetails"),
        @Json(name = "CompetitionDetails") competitionDetails("CompetitionDetails"),
        @Json(name = "ChallengeDetails") challengeDetails("ChallengeDetails")
    }
}
