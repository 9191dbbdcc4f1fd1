/*
 * One-argument function delegating to db::saveDbClassesTypesTags; invoke returns that method's
 * Completable for the given DbClassesTypeTag list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClassesTypeTag
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesClassesTypeTagsClosure1x3(
    db: PerfectGymDb
) : Function1<List<DbClassesTypeTag>, Completable> by db::saveDbClassesTypesTags
