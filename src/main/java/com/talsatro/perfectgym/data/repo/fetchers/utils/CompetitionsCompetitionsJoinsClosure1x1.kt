/*
 * Exposes the db query for the newest competition-join timestamp as a no-argument function.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Single

internal class CompetitionsCompetitionsJoinsClosure1x1(
        private val db: PerfectGymDb
) : () -> Single<Long> by db::loadDbCompetitionsJoinsMaxTimestamp
