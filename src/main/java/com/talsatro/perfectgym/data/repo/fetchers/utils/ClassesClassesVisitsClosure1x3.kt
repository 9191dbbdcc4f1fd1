/*
 * Exposes saving a list of classes visits to the database as a function value that returns a
 * Completable.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesClassesVisitsClosure1x3(private val db: PerfectGymDb) : (List<DbClassesVisit>) -> Completable {

    /**
     * The list is handed to the database unchanged.
     */
    override fun invoke(classesVisits: List<DbClassesVisit>): Completable {
        return db.saveDbClassesVisits(classesVisits)
    }
}
