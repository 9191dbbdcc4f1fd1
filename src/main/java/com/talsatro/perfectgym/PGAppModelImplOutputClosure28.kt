/*
 * Calling this object forwards the list of strings to db.timelineActivitiesWithStatsS, bound at
 * construction, and returns that Observable of activity lists unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure28(db: PerfectGymDb) : (List<String>) -> Observable<DbLoadResult<List<TimelineActivityWithStats>>>
        by db::timelineActivitiesWithStatsS
