/*
 * Exposes the database save of competition joins as a function object.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

/**
 * Invoking it delegates straight to saveDbCompetitionsJoins.
 */
internal class CompetitionsCompetitionsJoinsClosure1x3(
        private val db: PerfectGymDb
) : (List<DbCompetitionJoin>) -> Completable by db::saveDbCompetitionsJoins
