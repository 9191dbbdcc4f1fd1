/*
 * Builds a refresh routine for company-scoped data. Given the API client and database, it returns
 * a function that runs on a CompanyDataI. That function builds thirteen per-table fetcher streams
 * with the receiver as their context, then zips them into one FetchDataResult<Unit> stream.
 * Calling the factory alone builds no fetchers.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.classes
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypes
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubsLimits
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubsPhotos
import com.talsatro.perfectgym.data.repo.fetchers.utils.contacts
import com.talsatro.perfectgym.data.repo.fetchers.utils.equipment
import com.talsatro.perfectgym.data.repo.fetchers.utils.openingHours
import com.talsatro.perfectgym.data.repo.fetchers.utils.openingHoursExceptions
import com.talsatro.perfectgym.data.repo.fetchers.utils.personalTrainingTypes
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainers
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainersClubs
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainersSkills
import com.talsatro.perfectgym.data.repo.fetchers.utils.urls
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * Returns a lambda with receiver, so api and db are bound once and the routine can later be
 * started for any CompanyDataI.
 */
fun companyDataFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> {
    return {
        val fetchers = listOf(
                classes(api, db)(this),
                classesTypes(api, db)(this),
                clubsLimits(api, db)(this),
                clubsPhotos(api, db)(this),
                contacts(api, db)(this),
                equipment(api, db)(this),
                openingHours(api, db)(this),
                openingHoursExceptions(api, db)(this),
                personalTrainingTypes(api, db)(this),
                trainers(api, db)(this),
                trainersClubs(api, db)(this),
                trainersSkills(api, db)(this),
                urls(api, db)(this)
        )
        // The zipper gets an array with one item from each fetcher, in list order. If any fetcher
        // errors, the combined stream errors. The combined stream completes as soon as any fetcher
        // completes.
        Observable.zip(fetchers) { list -> mapFetchResultToUnit(list) }
    }
}
