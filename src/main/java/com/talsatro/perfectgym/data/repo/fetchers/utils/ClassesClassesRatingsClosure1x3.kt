/*
 * One-argument function that forwards a list of DbClassesRating to db::saveDbClassesRatings and
 * returns the resulting Completable.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesClassesRatingsClosure1x3(
    db: PerfectGymDb
) : Function1<List<DbClassesRating>, Completable> by db::saveDbClassesRatings
