/*
 * Bundles the perfect score data a screen subscribes to; each field is an RxJava Observable, so
 * its values can arrive and change over time rather than once.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class PerfectScoreAppOutput(
        val levelsS: Observable<List<PerfectScoreLevelType>>,
        val currentMonthScore: Observable<Int>,
        val currentLevelS: Observable<Optional<DbPerfectScoreLevel>>,
        val settingsS: Observable<DbPerfectScoreSettings>,
        val isBusyS: Observable<Boolean>,
        val termsOfServiceLinkS: Observable<Optional<String>>
)
