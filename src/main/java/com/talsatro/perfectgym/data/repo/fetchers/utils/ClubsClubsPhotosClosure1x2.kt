/*
 * Wraps the API club-photo request as a (String, Long, Long) function value that fetch code can
 * take as a lambda.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClubPhoto

import io.reactivex.Single

internal class ClubsClubsPhotosClosure1x2(private val api: PerfectGymApi) : (String, Long, Long) -> Single<List<DbClubPhoto>> {
    /**
     * The token and the start and end timestamps go to the API unchanged, in the same order.
     */
    override fun invoke(token: String, fromTimestamp: Long, toTimestamp: Long) = api.getClubsPhotos(token, fromTimestamp, toTimestamp)
}
