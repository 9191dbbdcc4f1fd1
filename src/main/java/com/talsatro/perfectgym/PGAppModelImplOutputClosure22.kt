/*
 * Invoking it passes the DaysFilter straight to db.daysWithClassesS, bound at construction, and
 * returns its Observable of date sets.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DaysFilter
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

import org.threeten.bp.LocalDate

internal class PGAppModelImplOutputClosure22(db: PerfectGymDb) : (DaysFilter) -> Observable<DbLoadResult<Set<LocalDate>>>
        by db::daysWithClassesS
