/*
 * Builds the largest refresh routine, for the dashboard. It returns a function that runs on a
 * CompanyDataI, creates twenty-seven fetchers and zips them into one FetchDataResult<Unit> stream.
 * The fetchers cover classes, bookings, ratings, clubs, companies, scores, referrals and more.
 * Nine of them also appear in companyDataFetcher: classes, classesTypes, clubsPhotos, contacts,
 * equipment, openingHours, openingHoursExceptions, trainers and trainersClubs. perfectScores and
 * perfectScoreLevels make up perfectScoreFetcher. Running those routines as well as this one
 * builds the shared fetchers again.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.classes
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesBookings
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesParticipants
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesRatings
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTags
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypes
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypesRatingSummaries
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesTypeTags
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesVisits
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubs
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubsPhotos
import com.talsatro.perfectgym.data.repo.fetchers.utils.clubUrls
import com.talsatro.perfectgym.data.repo.fetchers.utils.companies
import com.talsatro.perfectgym.data.repo.fetchers.utils.contacts
import com.talsatro.perfectgym.data.repo.fetchers.utils.equipment
import com.talsatro.perfectgym.data.repo.fetchers.utils.featureSettings
import com.talsatro.perfectgym.data.repo.fetchers.utils.openingHours
import com.talsatro.perfectgym.data.repo.fetchers.utils.openingHoursExceptions
import com.talsatro.perfectgym.data.repo.fetchers.utils.perfectScores
import com.talsatro.perfectgym.data.repo.fetchers.utils.perfectScoreLevels
import com.talsatro.perfectgym.data.repo.fetchers.utils.personalTrainingBookings
import com.talsatro.perfectgym.data.repo.fetchers.utils.pushNotifications
import com.talsatro.perfectgym.data.repo.fetchers.utils.referrals
import com.talsatro.perfectgym.data.repo.fetchers.utils.referralsPrizes
import com.talsatro.perfectgym.data.repo.fetchers.utils.referralsRules
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainers
import com.talsatro.perfectgym.data.repo.fetchers.utils.trainersClubs
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * The api and db pair is bound here, and the fetchers are built only when the returned lambda is
 * invoked. Each invocation builds a new set of fetcher streams for its receiver.
 */
fun dashboardFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> {
    return {
        // The order of this list fixes where each fetcher's item sits in the array passed to the
        // zipper. Adding or removing an entry changes that array's size, and mapFetchResultToUnit
        // receives the array as it is.
        val fetchers = listOf(
                classesBookings(api, db)(this),
                classes(api, db)(this),
                classesParticipants(api, db)(this),
                classesRatings(api, db)(this),
                classesTags(api, db)(this),
                classesTypes(api, db)(this),
                classesTypesRatingSummaries(api, db)(this),
                classesTypeTags(api, db)(this),
                classesVisits(api, db)(this),
                clubs(api, db)(this),
                clubsPhotos(api, db)(this),
                clubUrls(api, db)(this),
                companies(api, db)(this),
                contacts(api, db)(this),
                equipment(api, db)(this),
                featureSettings(api, db)(this),
                openingHours(api, db)(this),
                openingHoursExceptions(api, db)(this),
                perfectScores(api, db)(this),
                perfectScoreLevels(api, db)(this),
                personalTrainingBookings(api, db)(this),
                pushNotifications(api, db)(this),
                referrals(api, db)(this),
                referralsPrizes(api, db)(this),
                referralsRules(api, db)(this),
                trainers(api, db)(this),
                trainersClubs(api, db)(this)
        )
        // Nothing is emitted until all twenty-seven sources have produced an item, so the slowest
        // fetcher decides when each dashboard result arrives. An error from any source ends the
        // combined stream with that error.
        Observable.zip(fetchers) { list -> mapFetchResultToUnit(list) }
    }
}
