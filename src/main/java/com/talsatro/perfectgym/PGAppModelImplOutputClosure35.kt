/*
 * Calling this object forwards an Instant and a nullable Long, with null passed through as is, to
 * db.upcomingClassesDetailsS and returns its Observable.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

import org.threeten.bp.Instant

internal class PGAppModelImplOutputClosure35(db: PerfectGymDb) : (Instant, Long?) -> Observable<DbLoadResult<List<FullClassesDetails>>>
by db::upcomingClassesDetailsS
