/*
 * Zero-argument function delegating to db::loadDbClassesVisitsMaxTimestamp, returning that
 * method's Single unchanged.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Single

internal class ClassesClassesVisitsClosure1x1(
    db: PerfectGymDb
) : Function0<Single<Long>> by db::loadDbClassesVisitsMaxTimestamp
