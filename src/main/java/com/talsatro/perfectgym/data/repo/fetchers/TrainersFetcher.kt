/*
 * Builds a fetcher for trainer data from company data. It runs four fetches built from the same
 * api and db (favourite trainers, trainers, trainer clubs and trainer skills). It then merges
 * their four results into one Unit result with mapFetchResultToUnit.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.favouriteTrainers
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainers
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainersClubs
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainersSkills
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

import kotlin.Unit

/**
 * Observable.zip pairs one item from each source in list order, so a combined result waits for all
 * four fetches, and an error from any one ends the zip.
 */
fun trainersFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> = { companyData ->
    Observable
            .zip(
                    listOf(
                            favouriteTrainers(api, db).invoke(companyData),
                            trainers(api, db).invoke(companyData),
                            trainersClubs(api, db).invoke(companyData),
                            trainersSkills(api, db).invoke(companyData)
                    )
            ) { list -> mapFetchResultToUnit(list) }
}
