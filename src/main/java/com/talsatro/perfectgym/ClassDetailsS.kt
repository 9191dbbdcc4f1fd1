/*
 * Turns db.classDetailsS into a (Long) -> Observable value, handing the Long straight to the
 * database and returning its stream of load results unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

class ClassDetailsS(private val db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<FullClassesDetails>> {

    override fun invoke(p1: Long): Observable<DbLoadResult<FullClassesDetails>> {
        return db.classDetailsS(p1)
    }
}
