/*
 * Invoking it passes the Long to db.trainerS, bound at construction, and returns its Observable of
 * one trainer.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure31(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<Trainer>>
        by db::trainerS
