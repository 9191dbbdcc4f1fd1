/*
 * Turns a stat's raw type string into a translated label for the stat rows on the activity details
 * screen.
 */
@file:JvmName("ActivityDetailsScreenKt")

package com.talsatro.perfectgym.profile.activities.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.profile.activities.ActivityStatItem

/**
 * Matching is exact and case-sensitive. Any other value, such as "duration", returns null, and the
 * stat row then sets null as its text.
 */
internal fun ActivityStatItem.getDisplayType(): String? = when (type) {
    "Duration" -> DI.translate(R.string.android_activities_details_duration_type)
    "Calories" -> DI.translate(R.string.android_activities_details_calories_type)
    "Steps" -> DI.translate(R.string.android_activities_details_steps_type)
    "Distance" -> DI.translate(R.string.glossary_distance)
    "ClubName" -> DI.translate(R.string.android_activities_details_club_name_type)
    else -> null
}
