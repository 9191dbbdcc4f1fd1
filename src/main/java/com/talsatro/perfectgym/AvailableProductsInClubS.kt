/*
 * Wraps db.availableProductsInClubS as a (Long) -> Observable function object, so a caller can
 * hold the query and run it later for any Long.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

class AvailableProductsInClubS(private val db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<List<AvailableProduct>>> {

    override fun invoke(p1: Long): Observable<DbLoadResult<List<AvailableProduct>>> {
        return db.availableProductsInClubS(p1)
    }
}
