/*
 * Wraps the API's favourite class types request as a function value of a token, an optional club
 * id and a timestamp, returning a Single list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbFavouriteClassType
import io.reactivex.Single

internal class ClassesFavouriteClassesClosure1x2(
        private val api: PerfectGymApi
) : (String, Long?, Long) -> Single<List<DbFavouriteClassType>> {

    override fun invoke(token: String, clubId: Long?, maxTimestamp: Long): Single<List<DbFavouriteClassType>> {
        return api.getFavouriteClassesTypes(token, clubId, maxTimestamp)
    }
}
