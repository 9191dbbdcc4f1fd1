/*
 * Builds a fetcher that refreshes class ratings, class-type rating summaries and class visits for
 * a company, combining the three results into one FetchDataResult<Unit>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesRatings
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypesRatingSummaries
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesVisits
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

/**
 * Each of these three helpers is also in classesFetcher's list, so invoking both fetchers issues
 * these loads twice.
 */
fun classesRatingsFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> = { companyData ->
    Observable.zip(listOf(
            classesRatings(api, db)(companyData),
            classesTypesRatingSummaries(api, db)(companyData),
            classesVisits(api, db)(companyData)
    )) { it.mapFetchResultToUnit() }
}
