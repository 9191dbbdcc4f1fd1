/*
 * Lists the fixed goal types. Each one bundles an identifier string, string, drawable and color
 * resources, and the GoalPeriod its target counts over.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsatro.perfectgym.R

/**
 * GoalDetailsView joins measurePrefixRes and measureSuffixRes into the description and bolds the
 * suffix part. It labels the target with unitRes, except for DISTANCE. It uses iconRes and
 * backgroundRes for the header and period for the target hint.
 */
enum class GoalType(val value: String,
                    @StringRes val nameRes: Int,
                    @StringRes val descriptionRes: Int,
                    @StringRes val measurePrefixRes: Int,
                    @StringRes val measureSuffixRes: Int,
                    @DrawableRes val iconRes: Int,
                    @ColorRes val colorRes: Int,
                    @DrawableRes val backgroundRes: Int,
                    @StringRes val unitRes: Int,
                    val period: GoalPeriod) {
    /**
     * This is a daily goal, and its description uses the count prefix shared with CLUB_VISIT and
     * STEPS.
     */
    CALORIES(
            "Calories",
            R.string.android_goal_type_calories,
            R.string.android_goal_type_calories_description,
            R.string.android_goal_type_count_measure_prefix,
            R.string.android_goal_type_calories_measure_suffix,
            R.drawable.ic_kcal,
            R.color.colorSecondaryAccent,
            R.drawable.red_gradient,
            R.string.android_goal_type_calories_unit,
            GoalPeriod.DAY
    ),
    /**
     * This is a weekly goal, and it is the only type for which GoalDetailsView hides the
     * tracking-app field.
     */
    CLUB_VISIT(
            "ClubVisit",
            R.string.android_goal_type_club_visit,
            R.string.android_goal_type_club_visit_description,
            R.string.android_goal_type_count_measure_prefix,
            R.string.android_goal_type_club_visit_measure_suffix,
            R.drawable.ic_bar,
            R.color.colorGreen,
            R.drawable.green_gradient,
            R.string.android_goal_type_club_visit_unit,
            GoalPeriod.WEEK
    ),
    /**
     * This is a weekly goal, and GoalDetailsView adds the activity name to its description. Its
     * unit comes from the user's unit system rather than the metric unitRes listed here.
     */
    DISTANCE(
            "Distance",
            R.string.glossary_distance,
            R.string.android_goal_type_distance_description,
            R.string.android_goal_type_distance_measure_prefix,
            R.string.android_goal_type_distance_measure_suffix,
            R.drawable.ic_distance,
            R.color.colorViolet,
            R.drawable.violet_gradient,
            R.string.android_goal_type_distance_unit_metric,
            GoalPeriod.WEEK
    ),
    /**
     * This is a daily goal that uses the shared count prefix.
     */
    STEPS(
            "Steps",
            R.string.android_goal_type_steps,
            R.string.android_goal_type_steps_description,
            R.string.android_goal_type_count_measure_prefix,
            R.string.android_goal_type_steps_measure_suffix,
            R.drawable.ic_steps,
            R.color.colorAccent,
            R.drawable.blue_gradient_background,
            R.string.android_goal_type_steps_unit,
            GoalPeriod.DAY
    )
}
