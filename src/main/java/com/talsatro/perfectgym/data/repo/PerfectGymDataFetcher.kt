/*
 * Implements DataFetcher by pairing, in each override, a fetcher built from the shared api (and,
 * for most read methods, db) with the caller's trigger inside a FetchOutput. Beyond those two
 * references the class holds no state and caches nothing, so every call invokes the factory
 * function again. The declared trigger type fixes which streams the caller must supply. These
 * range from TokenI (token plus trigger) through RemoteAccountI (adding the remote account id) to
 * the company and booking request types. The booking and cancelling methods use the same
 * FetchOutput shape as the reads.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.repo.fetchers.accountSettingsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.activitiesFetcher
import com.talsatro.perfectgym.data.repo.fetchers.classesBookingsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.bookClass
import com.talsatro.perfectgym.data.repo.fetchers.unbookClass
import com.talsatro.perfectgym.data.repo.fetchers.classesFetcher
import com.talsatro.perfectgym.data.repo.fetchers.classesParticipantsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.classesRatingsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.clubsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.companyDataFetcher
import com.talsatro.perfectgym.data.repo.fetchers.dashboardFetcher
import com.talsatro.perfectgym.data.repo.fetchers.goalsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.loginDataFetcher
import com.talsatro.perfectgym.data.repo.fetchers.membershipDataFetcher
import com.talsatro.perfectgym.data.repo.fetchers.noMembershipFetcher
import com.talsatro.perfectgym.data.repo.fetchers.perfectScoreFetcher
import com.talsatro.perfectgym.data.repo.fetchers.ptBookingsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.bookPT
import com.talsatro.perfectgym.data.repo.fetchers.cancelPT
import com.talsatro.perfectgym.data.repo.fetchers.productsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.pushNotificationsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.referralsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.remoteAccountsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.remoteAccountDetailsFetcher
import com.talsatro.perfectgym.data.repo.fetchers.trackingServicesFetcher
import com.talsatro.perfectgym.data.repo.fetchers.trainersFetcher
import com.talsatro.perfectgym.data.repo.fetchers.whoIsInClubFetcher
import com.talsatro.perfectgym.db.PerfectGymDb

/**
 * Both constructor values are public and are shared by every fetcher built here, so replacing
 * either one changes all methods at once.
 */
class PerfectGymDataFetcher(val api: PerfectGymApi, val db: PerfectGymDb) : DataFetcher {

	/**
	 * Methods typed on TokenI accept any trigger in that hierarchy, so a TokenT or a
	 * RemoteAccountT both fit.
	 */
	override fun fetchAccountSettingsData(trigger: TokenI) = FetchOutput(
		fetcher = accountSettingsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchActivitiesData(trigger: TokenI) = FetchOutput(
		fetcher = activitiesFetcher(api, db),
		trigger = trigger
	)

	override fun fetchClassesBookingData(trigger: CompanyDataI) = FetchOutput(
		fetcher = classesBookingsFetcher(api, db),
		trigger = trigger
	)

	/**
	 * This is the only method here typed on CompaniesI rather than CompanyDataI, so its callers
	 * must supply that trigger type.
	 */
	override fun fetchClassesData(trigger: CompaniesI) = FetchOutput(
		fetcher = classesFetcher(api, db),
		trigger = trigger
	)

	/**
	 * A RemoteAccountI trigger must also carry the remoteAccountId stream, so a bare TokenT will
	 * not compile here.
	 */
	override fun fetchClassesParticipants(trigger: RemoteAccountI) = FetchOutput(
		fetcher = classesParticipantsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchClassesRatings(trigger: CompanyDataI) = FetchOutput(
		fetcher = classesRatingsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchClubsData(trigger: CompanyDataI) = FetchOutput(
		fetcher = clubsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchCompanyData(trigger: CompanyDataI) = FetchOutput(
		fetcher = companyDataFetcher(api, db),
		trigger = trigger
	)

	override fun fetchDashboardData(trigger: CompanyDataI) = FetchOutput(
		fetcher = dashboardFetcher(api, db),
		trigger = trigger
	)

	override fun fetchGoalsData(trigger: TokenI) = FetchOutput(
		fetcher = goalsFetcher(api, db),
		trigger = trigger
	)

	/**
	 * Login data is keyed on the remote account trigger rather than on the plain token one.
	 */
	override fun fetchLoginData(trigger: RemoteAccountI) = FetchOutput(
		fetcher = loginDataFetcher(api, db),
		trigger = trigger
	)

	override fun fetchMembershipData(trigger: CompanyDataI) = FetchOutput(
		fetcher = membershipDataFetcher(api, db),
		trigger = trigger
	)

	override fun fetchNoMembershipData(trigger: TokenI) = FetchOutput(
		fetcher = noMembershipFetcher(api, db),
		trigger = trigger
	)

	override fun fetchPerfectScore(trigger: CompanyDataI) = FetchOutput(
		fetcher = perfectScoreFetcher(api, db),
		trigger = trigger
	)

	override fun fetchPersonalTrainings(trigger: CompanyDataI) = FetchOutput(
		fetcher = ptBookingsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchProductsData(trigger: CompanyDataI) = FetchOutput(
		fetcher = productsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchPushNotifications(trigger: CompanyDataI) = FetchOutput(
		fetcher = pushNotificationsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchReferrals(trigger: RemoteAccountI) = FetchOutput(
		fetcher = referralsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchRemoteAccounts(trigger: TokenI) = FetchOutput(
		fetcher = remoteAccountsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchRemoteAccountDetails(trigger: RemoteAccountI) = FetchOutput(
		fetcher = remoteAccountDetailsFetcher(api, db),
		trigger = trigger
	)

	override fun fetchTrackingServices(trigger: TokenI) = FetchOutput(
		fetcher = trackingServicesFetcher(api, db),
		trigger = trigger
	)

	override fun fetchTrainers(trigger: CompanyDataI) = FetchOutput(
		fetcher = trainersFetcher(api, db),
		trigger = trigger
	)

	/**
	 * Unlike the reads above, this fetcher receives only api, so no database handle is passed to
	 * it from here.
	 */
	override fun fetchWhoIsInClub(trigger: TokenI) = FetchOutput(
		fetcher = whoIsInClubFetcher(api),
		trigger = trigger
	)

	/**
	 * Booking and cancelling go through the same FetchOutput wrapper, with a request-specific
	 * trigger type and an api-only fetcher.
	 */
	override fun bookClasses(trigger: BookClassI) = FetchOutput(
		fetcher = bookClass(api),
		trigger = trigger
	)

	override fun unbookClasses(trigger: CancelClassI) = FetchOutput(
		fetcher = unbookClass(api),
		trigger = trigger
	)

	override fun bookPersonalTraining(trigger: BookPtI) = FetchOutput(
		fetcher = bookPT(api),
		trigger = trigger
	)

	/**
	 * Cancelling a personal training takes its own CancelPtI trigger, separate from the
	 * CancelClassI used for classes.
	 */
	override fun cancelPersonalTrainingBooking(trigger: CancelPtI) = FetchOutput(
		fetcher = cancelPT(api),
		trigger = trigger
	)
}
