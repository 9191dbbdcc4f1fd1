/*
 * Exposes the API request for challenge tracking services as a two-argument function value.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import io.reactivex.Single

internal class ChallengesChallengesTrackingServicesClosure1x2(private val api: PerfectGymApi) : (String, Long) -> Single<List<DbChallengeTrackingService>> {
    /**
     * The token and timestamp are passed through in the same order, and the API's Single is
     * returned without mapping.
     */
    override fun invoke(token: String, timestamp: Long): Single<List<DbChallengeTrackingService>> =
        api.getChallengesTrackingServices(token, timestamp)
}
