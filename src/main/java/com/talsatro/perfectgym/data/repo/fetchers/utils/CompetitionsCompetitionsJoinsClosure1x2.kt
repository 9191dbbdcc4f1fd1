/*
 * Exposes the API call that fetches competition joins as a two-argument function object.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbCompetitionJoin

import io.reactivex.Single

/**
 * Arguments pass unchanged to getCompetitionsJoins.
 */
internal class CompetitionsCompetitionsJoinsClosure1x2(
        private val api: PerfectGymApi
) : (String, Long) -> Single<List<DbCompetitionJoin>> by api::getCompetitionsJoins
