/*
 * Delegates to db::saveDbClassesTypes exactly as ClassesClassesTypesClosure1x3 does, returning the
 * Completable produced for the given DbClassesType list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesClassesTypesMultipleCompaniesClosure1x3(
    db: PerfectGymDb
) : Function1<List<DbClassesType>, Completable> by db::saveDbClassesTypes
