/*
 * Lists the perfect score levels in the declaration order Green, Bronze, Silver, Gold and Pro,
 * which also fixes their ordinals. Each level bundles resource ids for its colour, background,
 * name, description and next-level incentive text with a duration in months and a monthly point
 * requirement.
 */
package com.talsatro.perfectgym.profile.perfectscore

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsatro.perfectgym.R

enum class PerfectScoreLevelType(
    @ColorRes val color: Int,
    @DrawableRes val backgroundDrawable: Int,
    @StringRes val levelName: Int,
    val durationInMonths: Int,
    @StringRes val levelDescription: Int,
    @StringRes val nextLevelIncentive: Int,
    val monthlyNeededPoints: Int = 100
) {
    Green(
        color = R.color.perfectScoreLevelGreen,
        backgroundDrawable = R.drawable.level_background_green,
        levelName = R.string.perfect_score_level_name_green,
        durationInMonths = 1,
        levelDescription = R.string.android_perfect_score_level_description_green,
        nextLevelIncentive = R.string.android_perfect_score_level_motivation_green
    ),
    Bronze(
        color = R.color.perfectScoreLevelBronze,
        backgroundDrawable = R.drawable.level_background_bronze,
        levelName = R.string.perfect_score_level_name_bronze,
        durationInMonths = 3,
        levelDescription = R.string.android_perfect_score_level_description_bronze,
        nextLevelIncentive = R.string.android_perfect_score_level_motivation_bronze
    ),
    Silver(
        color = R.color.perfectScoreLevelSilver,
        backgroundDrawable = R.drawable.level_background_silver,
        levelName = R.string.perfect_score_level_name_silver,
        durationInMonths = 3,
        levelDescription = R.string.android_perfect_score_level_description_silver,
        nextLevelIncentive = R.string.android_perfect_score_level_motivation_silver
    ),
    /**
     * Gold has the longest duration at 6 months, twice the 3 months of Bronze and Silver.
     */
    Gold(
        color = R.color.perfectScoreLevelGold,
        backgroundDrawable = R.drawable.level_background_gold,
        levelName = R.string.perfect_score_level_name_gold,
        durationInMonths = 6,
        levelDescription = R.string.android_perfect_score_level_description_gold,
        nextLevelIncentive = R.string.android_perfect_score_level_motivation_gold
    ),
    /**
     * Pro is the only level with a durationInMonths of 0.
     */
    Pro(
        color = R.color.perfectScoreLevelPro,
        backgroundDrawable = R.drawable.level_background_pro,
        levelName = R.string.perfect_score_level_name_pro,
        durationInMonths = 0,
        levelDescription = R.string.android_perfect_score_level_description_pro,
        nextLevelIncentive = R.string.android_perfect_score_level_motivation_pro
    )
}
