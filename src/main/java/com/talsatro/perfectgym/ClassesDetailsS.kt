/*
 * Packages db.classesDetailsS as a function of ClassesFilter, so the caller's filter reaches the
 * database unchanged and each call returns the stream the database gives for that filter.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

class ClassesDetailsS(private val db: PerfectGymDb) : (ClassesFilter) -> Observable<DbLoadResult<List<ClassesDetails>>> {

    override fun invoke(p1: ClassesFilter): Observable<DbLoadResult<List<ClassesDetails>>> {
        return db.classesDetailsS(p1)
    }
}
