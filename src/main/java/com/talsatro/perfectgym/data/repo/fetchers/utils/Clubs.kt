/*
 * Builds sync tasks for club-related data. Each factory captures an API and a database and returns
 * a lambda with a receiver. When invoked, that lambda hands fetch a reader built on db, a getter
 * built on api and a saver built on db, in that order, plus an empty list, and returns fetch's
 * Observable. Creating the lambda makes no calls; the work starts only when a caller invokes it on
 * a receiver, and each invocation calls fetch again.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * Unlike the company-scoped tasks below, this one runs with a TokenI receiver, and all three steps
 * are plain method references on db and api.
 */
fun clubs(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbClubsMaxTimestamp,
            api::getClubs,
            db::saveDbClubs,
            listOf()
    )
}

fun clubsLimits(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbClubLimitsMaxTimestamp,
            api::getClubsLimits,
            db::saveDbClubsLimits,
            listOf()
    )
}

/**
 * The getter and saver here are ClubsClubsPhotosClosure1x2 and ClubsClubsPhotosClosure1x3 objects
 * rather than method references, while the reader stays a db reference; both objects must fit the
 * same parameter slots of fetch.
 */
fun clubsPhotos(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbClubsPhotosMaxTimestamp,
            ClubsClubsPhotosClosure1x2(api),
            ClubsClubsPhotosClosure1x3(db),
            listOf()
    )
}

fun clubUrls(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbUrlsMaxTimestamp,
            api::getUrls,
            db::saveDbUrls,
            listOf()
    )
}

/**
 * From here to the end, all three steps are Closure objects built around db or api instead of
 * method references.
 */
fun contacts(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            ClubsContactsClosure1x1(db),
            ClubsContactsClosure1x2(api),
            ClubsContactsClosure1x3(db),
            listOf()
    )
}

fun equipment(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            ClubsEquipmentClosure1x1(db),
            ClubsEquipmentClosure1x2(api),
            ClubsEquipmentClosure1x3(db),
            listOf()
    )
}

/**
 * Runs with a RemoteAccountI receiver, so callers invoke it on an account object rather than on
 * CompanyDataI.
 */
fun favouriteClubs(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            ClubsFavouriteClubsClosure1x1(db),
            ClubsFavouriteClubsClosure1x2(api),
            ClubsFavouriteClubsClosure1x3(db),
            listOf()
    )
}

fun openingHours(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            ClubsOpeningHoursClosure1x1(db),
            ClubsOpeningHoursClosure1x2(api),
            ClubsOpeningHoursClosure1x3(db),
            listOf()
    )
}

fun openingHoursExceptions(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            ClubsOpeningHoursExceptionsClosure1x1(db),
            ClubsOpeningHoursExceptionsClosure1x2(api),
            ClubsOpeningHoursExceptionsClosure1x3(db),
            listOf()
    )
}

/**
 * Distinct from clubUrls above: this one wires the ClubsUrls closure objects, whereas clubUrls
 * passes the URL methods of db and api directly.
 */
fun urls(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            ClubsUrlsClosure1x1(db),
            ClubsUrlsClosure1x2(api),
            ClubsUrlsClosure1x3(db),
            listOf()
    )
}
