/*
 * Declares the repository entry points, each taking raw input streams plus a Unit trigger stream
 * and returning a FetchOutputI typed by a trigger interface. The token, company id and remote
 * account id arrive as Optional streams, so any of them may be absent; booking calls take
 * parameter streams instead of ids. Parameter sets follow the DataFetcher trigger shapes: a token
 * alone gives TokenI, a token plus remote id gives RemoteAccountI, and token, company id and
 * remote id give CompanyDataI, matching what CompanyDataT holds.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.PeopleInClubCount
import com.talsatro.perfectgym.entitiesendpoint.requests.BookPersonalTrainingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.CancelPersonalTrainingParams
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import kotlin.Pair

interface DataRepo {
    /**
     * Builds RemoteAccountI output from the token and remote account id alone; the payload is
     * Unit, so streamS carries only the outcome.
     */
    fun fetchLoginData(
            tokenS: Observable<Optional<String>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>>

    /**
     * Its four streams match the tokenS, companyIdS, remoteAccountId and triggerS fields of
     * CompanyDataT, in that order.
     */
    fun fetchCompanyData(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    fun fetchMembershipData(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    /**
     * Needs only the token, with no company or remote id; its output type matches
     * DataFetcher.fetchWhoIsInClub and its result carries the people counts.
     */
    fun fetchWhoIsInHomeClub(
            tokenS: Observable<Optional<String>>,
            triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<List<PeopleInClubCount>>>

    fun fetchProductsData(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    fun fetchClubs(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    /**
     * Unlike the other company-level calls, takes a plain list of company ids rather than one
     * Optional id and yields CompaniesI output; an empty list is still an emitted value, not an
     * absent one.
     */
    fun fetchClasses(
            tokenS: Observable<Optional<String>>,
            companiesIdsS: Observable<List<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompaniesI, FetchDataResult<Unit>>

    fun fetchDashboardData(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    fun fetchActivities(
            tokenS: Observable<Optional<String>>,
            triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>>

    /**
     * Its companyIdsS stream holds one Optional company id, the same shape as companyIdS
     * elsewhere, and it yields CompanyDataI output.
     */
    fun fetchBookingsData(
            tokenS: Observable<Optional<String>>,
            companyIdsS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    fun fetchRemoteAccountsDetails(
            tokenS: Observable<Optional<String>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>>

    fun fetchRemoteAccounts(
            tokenS: Observable<Optional<String>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>>

    fun fetchTrackingServices(
            tokenS: Observable<Optional<String>>,
            triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>>

    /**
     * Takes the cancellation parameters as a stream rather than ids; the output is typed by
     * CancelPtI and its result carries a Long instead of Unit.
     */
    fun cancelPtBooking(
            tokenS: Observable<Optional<String>>,
            cancelBookingParamsS: Observable<CancelPersonalTrainingParams>,
            triggerS: Observable<Unit>): FetchOutputI<CancelPtI, FetchDataResult<Long>>

    /**
     * Mirrors cancelPtBooking, with booking parameters, a BookPtI trigger type and a Long result.
     */
    fun bookPt(
            tokenS: Observable<Optional<String>>,
            bookingParamsS: Observable<BookPersonalTrainingParams>,
            triggerS: Observable<Unit>): FetchOutputI<BookPtI, FetchDataResult<Long>>

    /**
     * Needs only the token and returns the accounts themselves, as a list of DbRemoteAccount,
     * inside its result.
     */
    fun fetchNoMembershipData(
            tokenS: Observable<Optional<String>>,
            triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<List<DbRemoteAccount>>>

    /**
     * The class id stream is a plain Long, not Optional, so every emitted id is present; the
     * result carries ClassBookingInfo.
     */
    fun bookClass(
            tokenS: Observable<Optional<String>>,
            classId: Observable<Long>,
            triggerS: Observable<Unit>): FetchOutputI<BookClassI, FetchDataResult<ClassBookingInfo>>

    /**
     * Identifies the booking by a pair of Long values and, like bookClass, returns
     * ClassBookingInfo, here under a CancelClassI trigger type.
     */
    fun cancelClassBooking(
            tokenS: Observable<Optional<String>>,
            bookingS: Observable<Pair<Long, Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CancelClassI, FetchDataResult<ClassBookingInfo>>

    fun fetchPersonalTrainingBookings(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    /**
     * Token-only calls such as this one, fetchActivities, fetchTrackingServices and
     * fetchAccountSettings return TokenI output with a Unit result.
     */
    fun fetchGoalsData(
            tokenS: Observable<Optional<String>>,
            triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>>

    fun fetchTrainers(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    fun fetchPushNotifications(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    fun fetchAccountSettings(
            tokenS: Observable<Optional<String>>,
            triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>>

    fun fetchReferrals(
            tokenS: Observable<Optional<String>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>>

    fun fetchClassesParticipants(
            tokenS: Observable<Optional<String>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>>

    fun fetchClassesRatings(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>

    fun fetchPerfectScore(
            tokenS: Observable<Optional<String>>,
            companyIdS: Observable<Optional<Long>>,
            remoteIdS: Observable<Optional<Long>>,
            triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>
}
