/*
 * Forwards a list of DbClassesTag to db::saveDbClassesTags through the one-argument function
 * interface, returning its Completable.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesClassesTagsClosure1x3(
    db: PerfectGymDb
) : Function1<List<DbClassesTag>, Completable> by db::saveDbClassesTags
