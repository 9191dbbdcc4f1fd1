/*
 * Invoking it passes the Long to db.timelineActivityWithStatsS, bound at construction, and returns
 * its Observable of one activity.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure29(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<TimelineActivityWithStats>>
        by db::timelineActivityWithStatsS
