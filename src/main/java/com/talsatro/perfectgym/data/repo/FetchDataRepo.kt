/*
 * Turns each DataRepo request into a FetchOutput by pairing a deferred call on the shared
 * DataFetcher with a holder object that bundles the caller's input streams. Every method takes a
 * token stream and a trigger stream, plus whatever id or parameter streams its request needs, and
 * wraps them in one of the holder classes: TokenT, RemoteAccountT, CompanyDataT, CompaniesT or one
 * of the booking-specific ones. The lambda passed as FetchOutput's first argument is not run here;
 * FetchOutput decides when to invoke it and read the fetcher's streamS. The repository keeps no
 * state besides dataFetcher, so each call constructs a new FetchOutput.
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

/**
 * Every method delegates to this one DataFetcher and the repository has no other field, so
 * replacing the fetcher changes the source of every request at once.
 */
class FetchDataRepo(private val dataFetcher: DataFetcher): DataRepo {
    /**
     * Needs only the token and trigger streams, so the inputs go into TokenT. The goals,
     * tracking-services, no-membership and who-is-in-club requests use the same TokenI input type.
     */
    override fun fetchAccountSettings(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>> {
        // Inside the lambda, `this` is the lambda's receiver if FetchOutput's parameter declares
        // one, and otherwise this repository. That value is what the fetcher method receives, and
        // only its streamS is returned to FetchOutput.
        return FetchOutput({ dataFetcher.fetchAccountSettingsData(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchActivities(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchActivitiesData(this).streamS }, TokenT(tokenS, triggerS))
    }

    /**
     * Unlike the other company-scoped requests, the inputs go into BookClassFetchT rather than
     * CompanyDataT. The result is still typed as FetchOutputI<CompanyDataI, ...>, so callers see
     * only the CompanyDataI view of those streams.
     */
    override fun fetchBookingsData(tokenS: Observable<Optional<String>>, companyIdsS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        // The repository method and the fetcher method have different names here
        // (fetchBookingsData and fetchClassesBookingData), so trace this request by the fetcher's
        // name.
        return FetchOutput({ dataFetcher.fetchClassesBookingData(this).streamS }, BookClassFetchT(tokenS, companyIdsS, remoteIdS, triggerS))
    }

    /**
     * Takes a List of company ids instead of a single Optional id, which is why it uses CompaniesT
     * and the CompaniesI input type rather than CompanyDataT.
     */
    override fun fetchClasses(tokenS: Observable<Optional<String>>, companiesIdsS: Observable<List<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompaniesI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchClassesData(this).streamS }, CompaniesT(tokenS, companiesIdsS, remoteIdS, triggerS))
    }

    /**
     * The requests scoped to one remote account (participants, login, referrals, remote accounts
     * and their details) share RemoteAccountT. It carries the token, remote id and trigger streams
     * but no company id.
     */
    override fun fetchClassesParticipants(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchClassesParticipants(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    /**
     * The company-scoped requests (ratings, clubs, company data, dashboard, membership, perfect
     * score, personal trainings, products, push notifications, trainers) all build CompanyDataT
     * from the same four streams. Only the fetcher method differs between them.
     */
    override fun fetchClassesRatings(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchClassesRatings(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    override fun fetchClubs(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchClubsData(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    override fun fetchCompanyData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchCompanyData(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    override fun fetchDashboardData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchDashboardData(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    override fun fetchGoalsData(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchGoalsData(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchLoginData(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchLoginData(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    override fun fetchMembershipData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchMembershipData(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    /**
     * This is one of two fetches that return a list: subscribers get List<DbRemoteAccount> inside
     * FetchDataResult, while most other fetches here report only Unit.
     */
    override fun fetchNoMembershipData(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<List<DbRemoteAccount>>> {
        return FetchOutput({ dataFetcher.fetchNoMembershipData(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchPerfectScore(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchPerfectScore(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    /**
     * The method name refers to bookings, but the fetcher call is fetchPersonalTrainings. Its
     * inputs are the standard company-scoped set.
     */
    override fun fetchPersonalTrainingBookings(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchPersonalTrainings(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    override fun fetchProductsData(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchProductsData(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    override fun fetchPushNotifications(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchPushNotifications(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    override fun fetchReferrals(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchReferrals(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    override fun fetchRemoteAccounts(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchRemoteAccounts(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    /**
     * Calls fetchRemoteAccountDetails, with a singular "Account", on the fetcher; the repository
     * method name uses the plural.
     */
    override fun fetchRemoteAccountsDetails(tokenS: Observable<Optional<String>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<RemoteAccountI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchRemoteAccountDetails(this).streamS }, RemoteAccountT(tokenS, remoteIdS, triggerS))
    }

    override fun fetchTrackingServices(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchTrackingServices(this).streamS }, TokenT(tokenS, triggerS))
    }

    override fun fetchTrainers(tokenS: Observable<Optional<String>>, companyIdS: Observable<Optional<Long>>, remoteIdS: Observable<Optional<Long>>, triggerS: Observable<Unit>): FetchOutputI<CompanyDataI, FetchDataResult<Unit>> {
        return FetchOutput({ dataFetcher.fetchTrainers(this).streamS }, CompanyDataT(tokenS, companyIdS, remoteIdS, triggerS))
    }

    /**
     * Although the name refers to a home club, the input holder is TokenT, so no company or remote
     * id stream reaches the fetcher. It calls fetchWhoIsInClub and returns
     * List<PeopleInClubCount>.
     */
    override fun fetchWhoIsInHomeClub(tokenS: Observable<Optional<String>>, triggerS: Observable<Unit>): FetchOutputI<TokenI, FetchDataResult<List<PeopleInClubCount>>> {
        return FetchOutput({ dataFetcher.fetchWhoIsInClub(this).streamS }, TokenT(tokenS, triggerS))
    }

    /**
     * Booking a class takes a plain Long class-id stream rather than an Optional one like the
     * fetches do. It returns ClassBookingInfo from bookClasses.
     */
    override fun bookClass(tokenS: Observable<Optional<String>>, classId: Observable<Long>, triggerS: Observable<Unit>): FetchOutputI<BookClassI, FetchDataResult<ClassBookingInfo>> {
        return FetchOutput({ dataFetcher.bookClasses(this).streamS }, BookClassT(tokenS, classId, triggerS))
    }

    /**
     * The bookingS stream of Pair<Long, Long> is passed to CancelClassT. The fetcher call is
     * unbookClasses, and the result has the same ClassBookingInfo type as bookClass.
     */
    override fun cancelClassBooking(tokenS: Observable<Optional<String>>, bookingS: Observable<Pair<Long, Long>>, triggerS: Observable<Unit>): FetchOutputI<CancelClassI, FetchDataResult<ClassBookingInfo>> {
        return FetchOutput({ dataFetcher.unbookClasses(this).streamS }, CancelClassT(tokenS, bookingS, triggerS))
    }

    /**
     * Personal-training booking wraps a BookPersonalTrainingParams stream in BookPtT and returns a
     * Long inside FetchDataResult, as cancelPtBooking does below.
     */
    override fun bookPt(tokenS: Observable<Optional<String>>, bookingParamsS: Observable<BookPersonalTrainingParams>, triggerS: Observable<Unit>): FetchOutputI<BookPtI, FetchDataResult<Long>> {
        return FetchOutput({ dataFetcher.bookPersonalTraining(this).streamS }, BookPtT(tokenS, bookingParamsS, triggerS))
    }

    /**
     * Mirrors bookPt using CancelPersonalTrainingParams and CancelPtT. Each booking or cancelling
     * method here has its own holder and input type instead of sharing the fetch ones.
     */
    override fun cancelPtBooking(tokenS: Observable<Optional<String>>, cancelBookingParamsS: Observable<CancelPersonalTrainingParams>, triggerS: Observable<Unit>): FetchOutputI<CancelPtI, FetchDataResult<Long>> {
        return FetchOutput({ dataFetcher.cancelPersonalTrainingBooking(this).streamS }, CancelPtT(tokenS, cancelBookingParamsS, triggerS))
    }

}
