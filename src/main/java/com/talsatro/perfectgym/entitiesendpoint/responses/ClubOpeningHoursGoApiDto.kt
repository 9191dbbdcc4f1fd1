/*
 * Holds one weekly opening-hours entry for a club, with an optional flag for round-the-clock
 * opening. The day is kept as a plain String, and the nested enum names the same eight texts as
 * constants.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

class ClubOpeningHoursGoApiDto(
    val clubId: Long,
    val dayOfWeekOrHoliday: String,
    val isClosed: Boolean,
    val openFrom: String,
    val openUntil: String,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val openTwentyFourSeven: Boolean? = null
) {
    enum class DayOfWeekOrHoliday(val value: String) {
        @Json(name = "Sunday")
        sunday(value = "Sunday"),

        @Json(name = "Monday")
        monday(value = "Monday"),

        @Json(name = "Tuesday")
        tuesday(value = "Tuesday"),

        @Json(name = "Wednesday")
        wednesday(value = "Wednesday"),

        @Json(name = "Thursday")
        thursday(value = "Thursday"),

        @Json(name = "Friday")
        friday(value = "Friday"),

        @Json(name = "Saturday")
        saturday(value = "Saturday"),

        @Json(name = "Holiday")
        holiday(value = "Holiday")
    }
}
