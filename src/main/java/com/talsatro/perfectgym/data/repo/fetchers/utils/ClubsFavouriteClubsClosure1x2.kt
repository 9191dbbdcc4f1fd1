/*
 * Wraps the API favourite-clubs request as a (String, Long?, Long) function value.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbFavouriteClub

import io.reactivex.Single

internal class ClubsFavouriteClubsClosure1x2(private val api: PerfectGymApi) : (String, Long?, Long) -> Single<List<DbFavouriteClub>> {
    /**
     * Unlike the other fetchers here, the middle argument is a nullable club id, passed on as is,
     * not an end timestamp.
     */
    override fun invoke(token: String, clubId: Long?, fromTimestamp: Long) =
            api.getFavouriteClubs(token, clubId, fromTimestamp)
}
