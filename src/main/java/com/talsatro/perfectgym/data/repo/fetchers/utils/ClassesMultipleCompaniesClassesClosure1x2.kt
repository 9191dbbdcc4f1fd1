/*
 * Wraps the API's classes request as a Function3 of a token, a club id and a timestamp, returning
 * a Single list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClasses
import io.reactivex.Single

internal class ClassesMultipleCompaniesClassesClosure1x2(
        private val api: PerfectGymApi
) : Function3<String, Long, Long, Single<List<DbClasses>>> {

    /**
     * Unlike the visits and favourites fetchers, clubId is non-null here.
     */
    override fun invoke(token: String, clubId: Long, maxTimestamp: Long): Single<List<DbClasses>> {
        return api.getClasses(token, clubId, maxTimestamp)
    }
}
