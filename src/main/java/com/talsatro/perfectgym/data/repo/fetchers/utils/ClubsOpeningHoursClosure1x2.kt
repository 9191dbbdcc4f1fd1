/*
 * Wraps the API opening-hours request as a (String, Long, Long) function value that fetch code can
 * take as a lambda.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbOpeningHours

import io.reactivex.Single

internal class ClubsOpeningHoursClosure1x2(private val api: PerfectGymApi) : (String, Long, Long) -> Single<List<DbOpeningHours>> {
    /**
     * The token and the start and end timestamps reach the API unchanged, in the same order.
     */
    override fun invoke(token: String, fromTimestamp: Long, toTimestamp: Long) = api.getOpeningHours(token, fromTimestamp, toTimestamp)
}
