/*
 * Formats gym goal figures as localized text: distances stored in meters, weights in kilograms,
 * counts and goal periods, with metric or imperial output chosen from a Units value. The public
 * entry points formatTarget and formatValue choose a verb and a value string by goal and activity
 * type, then pass them to DI.translate templates. Distance and weight go through formatDistance
 * and formatWeight, which hand off to private formatters for each unit system. All number
 * formatting reads the locale from DI on each call, so decimal separators follow that locale. The
 * String-keyed overloads are deprecated in favour of the enum-keyed ones, and inputs that match no
 * case return marker text instead of throwing.
 */
package com.talsatro.perfectgym.units

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbGoalActivityType
import com.talsatro.perfectgym.data.DbTargetActivityGoal
import com.talsatro.perfectgym.data.GoalPeriod
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceActivityGoApiDto
import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.Instant
import org.threeten.bp.Period
import java.util.Locale
import kotlin.math.roundToInt

private const val MAX_ONE_DIGIT = 9
private const val METERS_IN_KM = 1000
private const val METERS_IN_MILE = 1609.344
private const val POUNDS_IN_KG = 2.202643171806167
private const val YARDS_IN_MILE = 1760

const val COMPLETED_PERCENTAGE = 100

/**
 * Looked up on every format call instead of being cached, so whatever DI returns at that moment is
 * used.
 */
private fun getLocale(): Locale {
    return DI.provideLocale()
}

/**
 * Plain Int multiplication, so inputs above 2,147,483 km wrap around instead of failing; 5 gives
 * 5000.
 */
val Int.fromKilometersToMeters: Int
    get() = METERS_IN_KM * this

/**
 * Rounds to the nearest meter: 3 miles is 4828.032 m, which gives 4828.
 */
val Int.fromMilesToMeters: Int
    get() = (this * METERS_IN_MILE).roundToInt()

/**
 * Only 1, 2 and 3 get their own suffix; every other value, including 0 and negatives, gets "th"
 * appended.
 */
fun Int.toOrdinal(): String {
    return when (this) {
        1 -> "1st"
        2 -> "2nd"
        3 -> "3rd"
        else -> this.toString() + "th"
    }
}

/**
 * The receiver is a distance in meters; the unit system only picks which private formatter turns
 * it into text.
 */
fun Double.formatDistance(unitSystem: UnitSystem): String {
    return when (unitSystem) {
        UnitSystem.METRIC -> formatDistanceToMetric()
        UnitSystem.IMPERIAL -> formatDistanceToImperial()
    }
}

/**
 * The receiver is a weight in kilograms, and it is converted to pounds only for IMPERIAL.
 */
fun Double.formatWeight(unitSystem: UnitSystem): String {
    return when (unitSystem) {
        UnitSystem.METRIC -> formatWeightToMetric()
        UnitSystem.IMPERIAL -> formatWeightToImperial()
    }
}

/**
 * Under one mile it shows yards, above 9 miles whole miles, and otherwise one decimal. For
 * example, 800 m is about 0.497 mi and prints as "875 yd", while 5000 m is about 3.107 mi and
 * prints as "3.1 mi".
 */
private fun Double.formatDistanceToImperial(): String {
    val miles = this / METERS_IN_MILE
    return if (miles < 1) {
        "%.0f yd".format(getLocale(), miles * YARDS_IN_MILE)
    } else if (miles > MAX_ONE_DIGIT) {
        "%.0f mi".format(getLocale(), miles)
    } else {
        "%.1f mi".format(getLocale(), miles)
    }
}

@Deprecated(
    "use fun formatTarget(DbTargetActivityGoal, DbGoalActivityType?, Int, Int, Units) instead",
    ReplaceWith("formatTarget(DbTargetActivityGoal, DbGoalActivityType?, Int, Int, Units)")
)
fun formatTarget(type: String, value: Int, duration: Int, units: Units = Units()): String {
    // Joins the verb, value and day count directly, so the word order is fixed in code and does
    // not come from a translated template.
    return "${goalVerb(type)} ${formatValue(type, value, units)} in $duration ${DI.translate(R.plurals.glossary_days, duration)}"
}
/**
 * Fills the android_goal_target template with the verb, the formatted value, the duration and the
 * plural day word, in that order; the template decides where each one appears.
 */
fun formatTarget(targetActivityGoal: DbTargetActivityGoal, activityType: DbGoalActivityType?, value: Int, duration: Int, units: Units = Units()): String {
    return DI.translate(
        R.string.android_goal_target,
        null,
        goalVerb(targetActivityGoal, activityType),
        formatValue(targetActivityGoal, activityType, value, units),
        duration,
        DI.translate(R.plurals.glossary_days, duration)
    )
}

fun formatGoalSummary(startDate: Instant, endDate: Instant): String {
    // Both instants become local dates first, so the time of day is ignored. The month and day
    // parts of the resulting Period become the template arguments: a gap of 2 months 5 days yields
    // "2 <months>" and "5 <days>".
    val difference = Period.between(startDate.toLocalDateTime().toLocalDate(), endDate.toLocalDateTime().toLocalDate())
    val month: String = "${difference.months} ${DI.translate(R.plurals.glossary_months, difference.months)}"
    val day: String = "${difference.days} ${DI.translate(R.plurals.glossary_days, difference.days)}"
    return DI.translate(R.string.android_goal_summary, null, month, day)
}

/**
 * Running, cycling and swimming values are meters formatted by units.length. DailyActivity also
 * needs a Calories or Steps target, and any other pairing, including a null activity type, falls
 * through to the "BAD:" text.
 */
fun formatValue(targetActivityGoal: DbTargetActivityGoal, activityType: DbGoalActivityType?, value: Int, units: Units = Units()): String {
    return if (setOf(DbGoalActivityType.Running, DbGoalActivityType.Cycling, DbGoalActivityType.Swimming).contains(activityType)) {
        value.toDouble().formatDistance(units.length)
    } else if (activityType == DbGoalActivityType.ClubVisit) {
        "$value ${DI.translate(R.plurals.glossary_times, value)}"
    } else if (activityType == DbGoalActivityType.ClassVisit) {
        "$value ${DI.translate(R.plurals.glossary_classes, value)}"
    } else if (activityType == DbGoalActivityType.DailyActivity && targetActivityGoal == DbTargetActivityGoal.Calories) {
        "$value ${DI.translate(R.string.glossary_kcal)}"
    } else if (activityType == DbGoalActivityType.DailyActivity && targetActivityGoal == DbTargetActivityGoal.Steps) {
        "$value ${DI.translate(R.string.glossary_steps)}"
    } else {
        "BAD: $targetActivityGoal, $activityType"
    }
}

@Deprecated(
    "use fun formatValue(DbTargetActivityGoal, DbGoalActivityType?, Int, Units) instead",
    ReplaceWith("use fun formatValue(DbTargetActivityGoal, DbGoalActivityType?, Int, Units) instead")
)
/**
 * Matches exact, case-sensitive type names; "BodyMeasurements" is treated as kilograms and the
 * four distance names as meters.
 */
fun formatValue(type: String, value: Int, units: Units = Units()): String {
    return when (type) {
        "Calories" -> "$value ${DI.translate(R.string.glossary_kcal)}"
        "Steps" -> "$value ${DI.translate(R.plurals.glossary_steps, value)}"
        "Weeks" -> "$value ${DI.translate(R.plurals.glossary_weeks, value)}"
        "BodyMeasurements" -> value.toDouble().formatWeight(units.mass)
        "FitnessClass" -> "$value ${DI.translate(R.plurals.glossary_classes, value)}"
        "ClubVisit" -> "$value ${DI.translate(R.plurals.glossary_times, value)}"
        "Cycling", "Running", "Swimming", "Distance" -> value.toDouble().formatDistance(units.length)
        else -> "BADTYPE:" + type
    }
}

/**
 * Unknown yields an empty string, so callers get no text at all rather than a number without a
 * unit.
 */
fun formatValue(period: GoalPeriod, value: Int): String {
    return when (period) {
        GoalPeriod.Daily -> "$value ${DI.translate(R.plurals.glossary_weeks, value)}"
        GoalPeriod.Weekly -> "$value ${DI.translate(R.plurals.glossary_days, value)}"
        GoalPeriod.Unknown -> ""
    }
}

/**
 * Count and Unknown print the bare number with no unit word.
 */
fun formatValue(targetActivityGoal: DbTargetActivityGoal, value: Int, units: Units): String {
    return when (targetActivityGoal) {
        DbTargetActivityGoal.Distance -> value.toDouble().formatDistance(units.length)
        DbTargetActivityGoal.Calories -> "$value ${DI.translate(R.string.glossary_kcal)}"
        DbTargetActivityGoal.Count -> "$value"
        DbTargetActivityGoal.Steps -> "$value ${DI.translate(R.plurals.glossary_steps, value)}"
        DbTargetActivityGoal.Unknown -> "$value"
    }
}

/**
 * Maps a tracking-service activity name to a string resource id. It returns null when fromString
 * yields null, so callers must handle a missing label.
 */
fun formatActivityType(activityType: String): Int? {
    return when (TrackingServiceActivityGoApiDto.ActivityType.fromString(activityType)) {
        TrackingServiceActivityGoApiDto.ActivityType.running -> R.string.glossary_activity_type_running
        TrackingServiceActivityGoApiDto.ActivityType.cycling -> R.string.glossary_activity_type_cycling
        TrackingServiceActivityGoApiDto.ActivityType.clubVisit -> R.string.android_perfect_score_your_points_club_visits
        TrackingServiceActivityGoApiDto.ActivityType.classVisit -> R.string.glossary_activity_type_class_visit
        TrackingServiceActivityGoApiDto.ActivityType.swimming -> R.string.glossary_activity_type_swimming
        TrackingServiceActivityGoApiDto.ActivityType.dailyActivity -> R.string.glossary_activity_type_daily_activity
        null -> null
    }
}

/**
 * Checks the activity type first; DailyActivity alone is not enough and needs a Calories or Steps
 * target. Unknown gives an empty verb, while null or any other combination gives the "BAD:" text,
 * which formatTarget then puts into the sentence.
 */
private fun goalVerb(targetActivityGoal: DbTargetActivityGoal, activityType: DbGoalActivityType?): String {
    return if (activityType == DbGoalActivityType.Running) {
        DI.translate(R.string.glossary_run)
    } else if (activityType == DbGoalActivityType.Cycling) {
        DI.translate(R.string.glossary_ride)
    } else if (activityType == DbGoalActivityType.ClubVisit) {
        DI.translate(R.string.glossary_visit_club)
    } else if (activityType == DbGoalActivityType.ClassVisit) {
        DI.translate(R.string.glossary_attend)
    } else if (activityType == DbGoalActivityType.Swimming) {
        DI.translate(R.string.glossary_swim)
    } else if (activityType == DbGoalActivityType.DailyActivity && targetActivityGoal == DbTargetActivityGoal.Calories) {
        DI.translate(R.string.glossary_burn)
    } else if (activityType == DbGoalActivityType.DailyActivity && targetActivityGoal == DbTargetActivityGoal.Steps) {
        DI.translate(R.string.glossary_walk)
    } else if (activityType == DbGoalActivityType.Unknown) {
        ""
    } else {
        "BAD: $targetActivityGoal, $activityType"
    }
}

@Deprecated(
    "use fun goalVerb(targetActivityGoal: DbTargetActivityGoal, activityType: DbGoalActivityType?)",
    ReplaceWith("use fun goalVerb(DbTargetActivityGoal, DbGoalActivityType?)")
)
/**
 * Keyed by the same strings as the deprecated formatValue, so the old formatTarget pairs a verb
 * and a value for one type name.
 */
private fun goalVerb(type: String): String {
    return when (type) {
        "Cycling" -> DI.translate(R.string.glossary_ride)
        "Running" -> DI.translate(R.string.glossary_run)
        "Calories" -> DI.translate(R.string.glossary_burn)
        "Swimming" -> DI.translate(R.string.glossary_swim)
        "Steps" -> DI.translate(R.string.glossary_walk)
        "BodyMeasurements" -> DI.translate(R.string.glossary_lose)
        "Distance" -> DI.translate(R.string.glossary_run)
        "FitnessClass" -> DI.translate(R.string.glossary_attend)
        "ClubVisit" -> DI.translate(R.string.glossary_visit_club)
        else -> "BADTYPE:" + type
    }
}

/**
 * Uses the same thresholds as the imperial version but in kilometers: 500 m prints "500 m", 2500 m
 * "2.5 km", and 12000 m "12 km". 9000 m prints "9.0 km" because 9 is not above the limit.
 */
private fun Double.formatDistanceToMetric(): String {
    val kilometers = this / METERS_IN_KM
    return if (kilometers < 1) {
        "%.0f m".format(getLocale(), this)
    } else if (kilometers > MAX_ONE_DIGIT) {
        "%.0f km".format(getLocale(), kilometers)
    } else {
        "%.1f km".format(getLocale(), kilometers)
    }
}

/**
 * Rounds to whole kilograms, so 72.6 prints as "73 kg".
 */
private fun Double.formatWeightToMetric(): String {
    return "%.0f kg".format(getLocale(), this)
}

private fun Double.formatWeightToImperial(): String {
    // The translated pounds word is appended to the format pattern itself before formatting. For
    // example, 70 kg multiplies to about 154.19 and prints as "154" followed by that word.
    val format = "%.0f " + DI.translate(R.string.glossary_pounds)
    return format.format(getLocale(), this * POUNDS_IN_KG)
}

/**
 * Needs a distinct JVM name because the extension property getter already compiles to a static
 * getFromKilometersToMeters(int), which would clash with this function's signature.
 */
@JvmName("fromKilometersToMetersOf")
fun getFromKilometersToMeters(value: Int): Int = value.fromKilometersToMeters

/**
 * Avoids the same JVM signature clash for the miles getter.
 */
@JvmName("fromMilesToMetersOf")
fun getFromMilesToMeters(value: Int): Int = value.fromMilesToMeters
