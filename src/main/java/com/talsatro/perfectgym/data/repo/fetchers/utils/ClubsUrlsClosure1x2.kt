/*
 * Wraps the API URLs request as a (String, Long, Long) function value that fetch code can take as
 * a lambda.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbUrl

import io.reactivex.Single

internal class ClubsUrlsClosure1x2(private val api: PerfectGymApi) : (String, Long, Long) -> Single<List<DbUrl>> {
    /**
     * The token and the start and end timestamps reach the API unchanged, in order.
     */
    override fun invoke(token: String, fromTimestamp: Long, toTimestamp: Long) = api.getUrls(token, fromTimestamp, toTimestamp)
}
