/*
 * Exposes saving a list of classes to the database as a Function1 that returns the Completable
 * from the save.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesMultipleCompaniesClassesClosure1x3(private val db: PerfectGymDb) : Function1<List<DbClasses>, Completable> {

    override fun invoke(classes: List<DbClasses>): Completable {
        return db.saveDbClasses(classes)
    }
}
