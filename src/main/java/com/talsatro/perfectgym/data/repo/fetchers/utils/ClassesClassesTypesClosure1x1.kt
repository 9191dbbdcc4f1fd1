/*
 * One-argument function: invoke passes its Long to db::loadDbClassesTypesMaxTimestamp and returns
 * the Single.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Single

internal class ClassesClassesTypesClosure1x1(
    db: PerfectGymDb
) : Function1<Long, Single<Long>> by db::loadDbClassesTypesMaxTimestamp
