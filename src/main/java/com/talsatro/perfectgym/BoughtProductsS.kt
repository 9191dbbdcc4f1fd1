/*
 * Exposes db.boughtProductsS as an (Instant) -> Observable function; the Instant passes through
 * untouched, so the query uses whatever time the caller supplies.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable
import org.threeten.bp.Instant

class BoughtProductsS(private val db: PerfectGymDb) : (Instant) -> Observable<DbLoadResult<List<BoughtProduct>>> {

    override fun invoke(p1: Instant): Observable<DbLoadResult<List<BoughtProduct>>> {
        return db.boughtProductsS(p1)
    }
}
