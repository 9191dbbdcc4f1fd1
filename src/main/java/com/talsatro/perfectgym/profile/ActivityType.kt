/*
 * Maps each activity kind to the string used for it in data, a display-name string resource and an
 * icon drawable, and groups kinds into two companion lists.
 */
package com.talsatro.perfectgym.profile

import com.talsatro.perfectgym.R

enum class ActivityType(val value: String, val nameRes: Int, val icon: Int) {
    RUNNING("Running", R.string.glossary_activity_type_running, R.drawable.ic_running),
    CYCLING("Cycling", R.string.glossary_activity_type_cycling, R.drawable.ic_cycling),
    STEPS("Steps", R.string.glossary_activity_type_steps, R.drawable.ic_steps_rounded),
    CLUB_VISIT("ClubVisit", R.string.glossary_activity_type_club_visit, R.drawable.ic_club_visit),
    CLASS_VISIT("ClassVisit", R.string.glossary_activity_type_class_visit, R.drawable.ic_class_visit),
    SWIMMING("Swimming", R.string.glossary_activity_type_swimming, R.drawable.ic_swimming),
    CALORIES("Calories", R.string.glossary_activity_type_calories, R.drawable.ic_kcal),
    /**
     * DAILY_ACTIVITIES shares the steps icon with STEPS, so the icon alone does not tell the two
     * apart.
     */
    DAILY_ACTIVITIES("DailyActivity", R.string.glossary_activity_type_daily_activity, R.drawable.ic_steps_rounded);

    companion object {
        @JvmStatic
        val DISTANCE_ACTIVITY_TYPES = listOf(RUNNING, CYCLING)
        @JvmStatic
        val SUPPORTED_ACTIVITIES = listOf(RUNNING, CYCLING, CLUB_VISIT, CLASS_VISIT, SWIMMING, DAILY_ACTIVITIES).map { it.value }
    }
}
