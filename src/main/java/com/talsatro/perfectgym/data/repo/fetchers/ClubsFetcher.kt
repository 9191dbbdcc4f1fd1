/*
 * Builds a company-scoped fetcher for club data: clubs, limits, photos, URLs, contacts, equipment,
 * favourite clubs, opening hours and their exceptions. Each helper gets the api and db and is
 * applied to the same CompanyDataI. The nine results are merged into one FetchDataResult<Unit>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubUrls
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubs
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubsLimits
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubsPhotos
import com.talsatro.perfectgym.data.repo.fetchers.utils.contacts
import com.talsatro.perfectgym.data.repo.fetchers.utils.equipment
import com.talsatro.perfectgym.data.repo.fetchers.utils.favouriteClubs
import com.talsatro.perfectgym.data.repo.fetchers.utils.openingHours
import com.talsatro.perfectgym.data.repo.fetchers.utils.openingHoursExceptions
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

/**
 * The combined result appears only after all nine sources emit. The zipper receives their items as
 * an array in list order, so mapFetchResultToUnit sees the results positioned as listed here
 * before reducing them to Unit.
 */
fun clubsFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> = { companyData ->
    Observable.zip(listOf(
            clubs(api, db)(companyData),
            clubsLimits(api, db)(companyData),
            clubsPhotos(api, db)(companyData),
            clubUrls(api, db)(companyData),
            contacts(api, db)(companyData),
            equipment(api, db)(companyData),
            favouriteClubs(api, db)(companyData),
            openingHours(api, db)(companyData),
            openingHoursExceptions(api, db)(companyData)
    )) { it.mapFetchResultToUnit() }
}
