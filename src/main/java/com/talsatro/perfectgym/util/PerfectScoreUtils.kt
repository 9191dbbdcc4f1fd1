/*
 * Turns monthly points into a whole-number progress percentage and picks translated motivational
 * text for it, with both functions sharing the bands 0, 1–25, 26–50, 51–75, 76–99 and 100 or more.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R

fun getMotivationalTitle(currentMonthPoints: Int, currentMonthNeededPoints: Int): String {
    val progress = when {
        // Integer division truncates, so 30 of 40 points gives 75 and 39 of 40 gives 97; a
        // non-positive target or a negative result gives 0.
        currentMonthNeededPoints > 0 -> currentMonthPoints * 100 / currentMonthNeededPoints
        else -> 0
    }.takeIf { it >= 0 } ?: 0
    val titleResId = when {
        progress == 0 -> R.string.android_perfect_score_motivation_title_0
        progress in 1..25 -> R.string.android_perfect_score_motivation_title_25
        progress in 26..50 -> R.string.android_perfect_score_motivation_title_50
        progress in 51..75 -> R.string.android_perfect_score_motivation_title_75
        // Reaching or passing the target, such as 40 of 40, gives 100 or more and falls through to
        // the else branch.
        progress in 76..99 -> R.string.android_perfect_score_motivation_title_100
        else -> R.string.android_perfect_score_motivation_title_more
    }
    return DI.translate(titleResId)
}

fun getMotivationalMessage(currentMonthPoints: Int, currentMonthNeededPoints: Int): String? {

    val progress = when {
        currentMonthNeededPoints > 0 -> currentMonthPoints * 100 / currentMonthNeededPoints
        else -> 0
    }.takeIf { it >= 0 } ?: 0
    // There is no message at 0 progress; the 1–25 band passes the current points, and the 51–99
    // bands pass the points still missing, such as 40 − 30 = 10.
    return when {
        progress == 0 -> null
        progress in 1..25 -> DI.translate(R.string.android_perfect_score_motivation_description_25, null, currentMonthPoints)
        progress in 26..50 -> DI.translate(R.string.android_perfect_score_motivation_description_50)
        progress in 51..75 -> DI.translate(R.string.android_perfect_score_motivation_description_75, null, currentMonthNeededPoints - currentMonthPoints)
        progress in 76..99 -> DI.translate(R.string.android_perfect_score_motivation_description_100, null, currentMonthNeededPoints - currentMonthPoints)
        else -> DI.translate(R.string.android_perfect_score_motivation_description_more)
    }
}
