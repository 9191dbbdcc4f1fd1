/*
 * Invoking it hands the Long to db.paymentPlanIdsS, bound at construction, and returns its
 * Observable of id lists.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure24(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<List<Long>>>
        by db::paymentPlanIdsS
