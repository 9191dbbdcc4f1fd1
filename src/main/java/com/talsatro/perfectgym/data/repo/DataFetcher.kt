/*
 * Declares the fetch and booking operations, each turning a trigger object into result and loading
 * streams. Each trigger type bundles the input streams one call needs: a token alone, full company
 * data, a company list or booking parameters. That trigger type is kept as the first type
 * parameter of the output. The concrete FetchOutput starts its loading flag at false, sets it true
 * on each trigger emission and back to false on each result.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.PeopleInClubCount

interface DataFetcher {
    fun fetchLoginData(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchDataResult<Unit>>
    fun fetchCompanyData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchMembershipData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    /**
     * One of the few fetches whose result carries data, here a list of counts; the many
     * FetchDataResult<Unit> fetches report only the outcome.
     */
    fun fetchWhoIsInClub(trigger: TokenI): FetchOutput<TokenI, FetchDataResult<List<PeopleInClubCount>>>
    fun fetchProductsData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchClubsData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchClassesData(trigger: CompaniesI): FetchOutput<CompaniesI, FetchDataResult<Unit>>
    fun fetchDashboardData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchActivitiesData(trigger: TokenI): FetchOutput<TokenI, FetchDataResult<Unit>>
    fun fetchClassesBookingData(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchRemoteAccountDetails(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchDataResult<Unit>>
    fun fetchRemoteAccounts(trigger: TokenI): FetchOutput<TokenI, FetchDataResult<Unit>>
    fun fetchTrackingServices(trigger: TokenI): FetchOutput<TokenI, FetchDataResult<Unit>>
    /**
     * Typed as FetchOutputI rather than FetchOutput, so the signature does not promise
     * FetchOutput's loading behaviour; bookPersonalTraining, fetchPersonalTrainings and
     * fetchPerfectScore are typed the same way.
     */
    fun cancelPersonalTrainingBooking(trigger: CancelPtI): FetchOutputI<CancelPtI, FetchDataResult<Long>>
    fun bookPersonalTraining(trigger: BookPtI): FetchOutputI<BookPtI, FetchDataResult<Long>>
    fun fetchNoMembershipData(trigger: TokenI): FetchOutput<TokenI, FetchDataResult<List<DbRemoteAccount>>>
    fun bookClasses(trigger: BookClassI): FetchOutput<BookClassI, FetchDataResult<ClassBookingInfo>>
    fun unbookClasses(trigger: CancelClassI): FetchOutput<CancelClassI, FetchDataResult<ClassBookingInfo>>
    fun fetchPersonalTrainings(trigger: CompanyDataI): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>
    fun fetchGoalsData(trigger: TokenI): FetchOutput<TokenI, FetchDataResult<Unit>>
    fun fetchTrainers(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchPushNotifications(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchAccountSettingsData(trigger: TokenI): FetchOutput<TokenI, FetchDataResult<Unit>>
    fun fetchReferrals(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchDataResult<Unit>>
    fun fetchClassesParticipants(trigger: RemoteAccountI): FetchOutput<RemoteAccountI, FetchDataResult<Unit>>
    fun fetchClassesRatings(trigger: CompanyDataI): FetchOutput<CompanyDataI, FetchDataResult<Unit>>
    fun fetchPerfectScore(trigger: CompanyDataI): FetchOutputI<CompanyDataI, FetchDataResult<Unit>>
}
