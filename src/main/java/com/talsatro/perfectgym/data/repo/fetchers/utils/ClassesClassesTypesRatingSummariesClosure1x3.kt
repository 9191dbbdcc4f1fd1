/*
 * One-argument function that hands a DbClassesTypesRatingSummary list to
 * db::saveDbClassesTypesRatingSummaries and returns the Completable from that call.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesClassesTypesRatingSummariesClosure1x3(
    db: PerfectGymDb
) : Function1<List<DbClassesTypesRatingSummary>, Completable> by db::saveDbClassesTypesRatingSummaries
