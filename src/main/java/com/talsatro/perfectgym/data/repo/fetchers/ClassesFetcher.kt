/*
 * Builds the full classes fetcher for a set of companies. Ten loads covering bookings, favourites,
 * classes, participants, ratings, rating summaries, tags, types, type tags and visits run together
 * and are reduced to one FetchDataResult<Unit>. The CompaniesI value is the only input and is
 * passed unchanged to every load.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompaniesI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesBookings
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesParticipants
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesRatings
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTags
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypeTags
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypesMultipleCompanies
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypesRatingSummaries
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesVisits
import com.talsatro.perfectgym.data.repo.fetchers.utils.favouriteClasses
import com.talsatro.perfectgym.data.repo.fetchers.utils.multipleCompaniesClasses
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

/**
 * zip waits for all ten sources before emitting, so the slowest load sets when the combined result
 * appears. If any source errors, the error is forwarded and the remaining sources are disposed.
 * Any source added to this list joins the same wait.
 */
fun classesFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompaniesI) -> Observable<FetchDataResult<Unit>> = { companies ->
    Observable.zip(listOf(
        classesBookings(api, db)(companies),
        favouriteClasses(api, db)(companies),
        multipleCompaniesClasses(api, db)(companies),
        classesParticipants(api, db)(companies),
        classesRatings(api, db)(companies),
        classesTypesRatingSummaries(api, db)(companies),
        classesTags(api, db)(companies),
        classesTypesMultipleCompanies(api, db)(companies),
        classesTypeTags(api, db)(companies),
        classesVisits(api, db)(companies)
    )) { it.mapFetchResultToUnit() }
}
