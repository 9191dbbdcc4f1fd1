/*
 * Wraps the API's classes-visits request as a Kotlin function value taking a token, a club id and
 * a timestamp.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClassesVisit
import io.reactivex.Single

internal class ClassesClassesVisitsClosure1x2(
        private val api: PerfectGymApi
) : (String, Long?, Long) -> Single<List<DbClassesVisit>> {

    /**
     * A null clubId is passed on to the API as is.
     */
    override fun invoke(token: String, clubId: Long?, maxTimestamp: Long): Single<List<DbClassesVisit>> {
        return api.getClassesVisits(token, clubId, maxTimestamp)
    }

}
