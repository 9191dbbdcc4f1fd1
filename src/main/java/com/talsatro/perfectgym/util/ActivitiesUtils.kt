/*
 * Extension helpers that turn timeline and activity records into display data: localized dates,
 * weekdays and times from their start dates, an ActivityType looked up by its value, and the icon
 * and formatted text for each stat item. A stat's type string picks both its icon and its
 * formatter, and the private formatters turn the raw value string into localized text.
 */
package com.talsatro.perfectgym.util

import androidx.annotation.DrawableRes
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.TimelineActivityDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.activities.ActivityItem
import com.talsatro.perfectgym.profile.activities.ActivityStatItem
import com.talsatro.perfectgym.units.formatDistance
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate

fun TimelineActivityWithStats.getDayOfWeek() = activity.startDate.toLocalDateTime().getDisplayLocalizedDayOfWeek()

fun TimelineActivityWithStats.getDate(): LocalDate = activity.startDate.toLocalDateTime().toLocalDate()

fun TimelineActivityWithStats.getDisplayLocalizedDate(): String = activity.startDate.toLocalDateTime().getDisplayLocalizedDate()

/**
 * Throws NoSuchElementException if no ActivityType has a value equal to activityType.
 */
fun TimelineActivityDetails.getActivityTypeValue(): ActivityType = ActivityType.values().first { it.value == activityType }

fun ActivityItem.getDisplayLocalizedDate(): String = startDate.toLocalDateTime().getDisplayLocalizedDate()

fun ActivityItem.getDisplayTime() = startDate.toLocalDateTime().getDisplayTime()

/**
 * ClubName shares the distance icon; an unrecognized type gives null, so callers must handle a
 * missing icon.
 */
@DrawableRes
fun ActivityStatItem.getTypeIcon(): Int? =
    when (type) {
        "Calories" -> R.drawable.ic_kcal
        "Duration" -> R.drawable.ic_clock
        "Steps" -> R.drawable.ic_steps
        "Distance" -> R.drawable.ic_distance
        "ClubName" -> R.drawable.ic_distance
        else -> null
    }

fun ActivityStatItem.getDisplayValue(unitSystem: UnitSystem): String? = when (type) {
    "Duration" -> getDuration()
    "Calories" -> getCalories()
    "Steps" -> getSteps()
    "Distance" -> getDistance(unitSystem)
    "ClubName" -> value
    else -> null
}

/**
 * Throws NumberFormatException if value is not numeric.
 */
private fun ActivityStatItem.getDistance(unitSystem: UnitSystem): String? = value.toDouble().formatDistance(unitSystem)

private fun ActivityStatItem.getSteps(): String? = value

private fun ActivityStatItem.getCalories(): String? = "$value ${DI.translate(R.string.glossary_kcal)}"

/**
 * Splits a seconds count into hours, minutes and seconds; for example, 3725 gives 1 hour, 2
 * minutes and 5 seconds, each followed by its translated unit.
 */
private fun ActivityStatItem.getDuration(): String? {
    val duration = Duration.ofSeconds(value.toLong())
    val durationHTime = duration.toHours()
    val durationMTime = duration.minusHours(durationHTime).toMinutes()
    val durationSTime = duration.minusHours(durationHTime).minusMinutes(durationMTime).seconds

    var result = StringBuilder()
    // Hours are left out when zero, which leaves a leading space that the final trim removes.
    result = if (durationHTime > 0) {
        result.append("$durationHTime${DI.translate(R.string.glossary_h)}")
    } else {
        result
    }

    // Minutes are always written, even when zero, so 3600 seconds gives 1 hour and 0 minutes.
    result.append(" $durationMTime${DI.translate(R.string.glossary_min)}")

    // Seconds are written only when non-zero.
    result = if (durationSTime > 0) {
        result.append(" $durationSTime${DI.translate(R.string.glossary_sec)}")
    } else {
        result
    }

    return result.toString().trim()
}
