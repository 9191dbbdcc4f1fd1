/*
 * Exposes the database save of competition attendances as a plain function object.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

/**
 * Invoking it delegates straight to the db reference.
 */
internal class CompetitionsCompetitionsAttendancesClosure1x3(
        private val db: PerfectGymDb
) : (List<DbCompetitionAttendance>) -> Completable by db::saveDbCompetitionsAttendances
