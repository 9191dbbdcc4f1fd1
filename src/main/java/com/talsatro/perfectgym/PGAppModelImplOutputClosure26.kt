/*
 * Calling this object forwards the Long to db.productCategoriesForCompanyS, bound to the
 * constructor's db, and returns that Observable unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure26(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<List<DbProductCategory>>>
        by db::productCategoriesForCompanyS
