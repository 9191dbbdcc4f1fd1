/*
 * Calling this object forwards the Long to db.trackingServiceWithConfigurationsS, bound to the
 * constructor's db, and returns that Observable unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure30(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<TrackingServiceWithConfigurations>>
        by db::trackingServiceWithConfigurationsS
