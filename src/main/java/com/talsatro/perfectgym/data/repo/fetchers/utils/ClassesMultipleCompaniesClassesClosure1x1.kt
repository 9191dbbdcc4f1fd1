/*
 * Wraps the per-club database query for the classes max timestamp as a function value keyed by
 * club id.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Single

internal class ClassesMultipleCompaniesClassesClosure1x1(private val db: PerfectGymDb) : (Long) -> Single<Long> {

    override fun invoke(clubId: Long): Single<Long> {
        return db.loadDbClassesMaxTimestamp(clubId)
    }
}
