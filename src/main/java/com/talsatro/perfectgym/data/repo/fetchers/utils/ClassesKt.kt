/*
 * Builds deferred fetch actions for class-related data. Each function captures an API client and a
 * database and returns a lambda that runs with a CompaniesI, CompanyDataI, RemoteAccountI or
 * TokenI receiver, and that receiver decides which fetch overload is called. Every lambda hands
 * fetch three steps in the same order: a database read, an API call and a database write. Each
 * lambda yields an Observable of FetchDataResult<Unit>, and nothing runs until it is invoked on a
 * receiver.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompaniesI
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * With a CompaniesI receiver, fetch gets only the three steps and no trailing list. The closure
 * objects are built from db, api and db afresh each time the lambda runs.
 */
fun multipleCompaniesClasses(api: PerfectGymApi, db: PerfectGymDb): CompaniesI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(ClassesMultipleCompaniesClassesClosure1x1(db), ClassesMultipleCompaniesClassesClosure1x2(api), ClassesMultipleCompaniesClassesClosure1x3(db)) }

/**
 * The method references are bound to the db and api passed into this call. The trailing
 * emptyList() is fetch's fourth argument.
 */
fun classes(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(db::loadDbClassesMaxTimestamp, api::getClasses, db::saveDbClasses, emptyList()) }

fun classesBookings(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(db::loadDbClassBookingsMaxTimestamp, api::getClassesBookings, db::saveDbClassBookings, emptyList()) }

fun classesParticipants(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(db::loadDbClassesParticipantsMaxTimestamp, api::getClassesParticipants, db::saveDbClassesParticipants, emptyList()) }

/**
 * Closure objects replace method references here, still ordered as database read, API call,
 * database write.
 */
fun classesRatings(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(ClassesClassesRatingsClosure1x1(db), ClassesClassesRatingsClosure1x2(api), ClassesClassesRatingsClosure1x3(db), emptyList()) }

fun classesTags(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(ClassesClassesTagsClosure1x1(db), ClassesClassesTagsClosure1x2(api), ClassesClassesTagsClosure1x3(db), emptyList()) }

fun classesTypes(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(db::loadDbClassesTypesMaxTimestamp, api::getClassesTypes, db::saveDbClassesTypes, emptyList()) }

/**
 * Like multipleCompaniesClasses, this CompaniesI variant passes no fourth argument.
 */
fun classesTypesMultipleCompanies(api: PerfectGymApi, db: PerfectGymDb): CompaniesI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(ClassesClassesTypesMultipleCompaniesClosure1x1(db), ClassesClassesTypesMultipleCompaniesClosure1x2(api), ClassesClassesTypesMultipleCompaniesClosure1x3(db)) }

fun classesTypesRatingSummaries(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(db::loadDbClassesTypesRatingSummariesMaxTimestamp, api::getClassesTypesRatingSummaries, db::saveDbClassesTypesRatingSummaries, emptyList()) }

fun classesTypeTags(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(ClassesClassesTypeTagsClosure1x1(db), ClassesClassesTypeTagsClosure1x2(api), ClassesClassesTypeTagsClosure1x3(db), emptyList()) }

fun classesVisits(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(db::loadDbClassesVisitsMaxTimestamp, api::getClassesVisits, db::saveDbClassesVisits, emptyList()) }

/**
 * Same shape as classesRatings, with the RemoteAccountI receiver.
 */
fun favouriteClasses(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> =
    { fetch(ClassesFavouriteClassesClosure1x1(db), ClassesFavouriteClassesClosure1x2(api), ClassesFavouriteClassesClosure1x3(db), emptyList()) }
