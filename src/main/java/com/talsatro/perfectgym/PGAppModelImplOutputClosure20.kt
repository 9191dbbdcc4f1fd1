/*
 * Calling this object forwards its Long and two Instant arguments to db.clubDetailsS, bound at
 * construction, and returns that Observable unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

import org.threeten.bp.Instant

internal class PGAppModelImplOutputClosure20(db: PerfectGymDb) : (Long, Instant, Instant) -> Observable<DbLoadResult<ClubDetails>>
        by db::clubDetailsS
