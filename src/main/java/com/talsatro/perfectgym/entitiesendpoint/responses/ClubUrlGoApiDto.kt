/*
 * Holds one link from a club to an external page, typed by a media enum that Moshi decodes from
 * the JSON string.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

class ClubUrlGoApiDto(
    val clubId: Long,
    val mediaType: MediaType,
    val url: String,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean
) {
    enum class MediaType(val value: String) {
        @Json(name = "Facebook")
        facebook("Facebook"),

        @Json(name = "Twitter")
        twitter(value = "Twitter"),

        @Json(name = "LinkedIn")
        linkedIn(value = "LinkedIn"),

        @Json(name = "YouTube")
        youTube(value = "YouTube"),

        @Json(name = "Pinterest")
        pinterest(value = "Pinterest"),

        @Json(name = "Instagram")
        instagram(value = "Instagram"),

        @Json(name = "Foursquare")
        foursquare(value = "Foursquare"),

        @Json(name = "Blog")
        blog(value = "Blog"),

        @Json(name = "GooglePlus")
        googlePlus(value = "GooglePlus"),

        @Json(name = "GoogleMaps")
        googleMaps(value = "GoogleMaps")
    }
}
