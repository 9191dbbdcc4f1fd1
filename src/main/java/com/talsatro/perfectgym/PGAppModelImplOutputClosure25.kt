/*
 * Calling this object forwards the Long to db.personalTrainingTypesS, bound to the constructor's
 * db, and returns that Observable unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure25(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<List<DbPersonalTrainingType>>>
        by db::personalTrainingTypesS
