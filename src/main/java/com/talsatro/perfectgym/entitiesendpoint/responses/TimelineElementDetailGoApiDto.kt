/*
 * Holds one detail of a timeline element for an account as a type, a value and a valueType, all
 * raw strings. value stays a String even when valueType says Int, and the nested enums list the
 * known names.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

class TimelineElementDetailGoApiDto(
        val accountId: Long,
        val timelineElementId: Long,
        val type: String,
        val value: String,
        val valueType: String,
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean
) {

    enum class Type(val value: String) {
        @Json(name = "Calories") Calories("Calories"),
        @Json(name = "ClassName") ClassName("ClassName"),
        @Json(name = "ClubName") ClubName("ClubName"),
        @Json(name = "Distance") Distance("Distance"),
        @Json(name = "Duration") Duration("Duration"),
        @Json(name = "Steps") Steps("Steps");
    }

    /**
     * The constants Int and String shadow the Kotlin types inside this enum, so the parameter must
     * spell out kotlin.String.
     */
    enum class ValueType(val value: kotlin.String) {
        @Json(name = "Int") Int("Int"),
        @Json(name = "String") String("String");
    }
}
