/*
 * Works out, for the selected remote account, whether its company is active and visible in
 * universal mode, and when to warn the user. The account picks a company from the company list and
 * a home club, whose loaded details are reduced to contact data. Company and contact data merge
 * into one info value. Combined with the universal flag, that value yields a delayed dialog
 * command.
 */
package com.talsatro.perfectgym.available

import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.CompanyAvailableAppOutput
import com.talsatro.perfectgym.data.CompanyAvailableInfo
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant

/**
 * The scheduler is used only to delay the dialog command by 500 ms.
 */
fun companyAvailableAppModel(allCompaniesS: Observable<List<DbCompany>>,
                             remoteAccountsS: Observable<List<RemoteAccountDetails>>,
                             isUniversalS: Observable<Boolean>,
                             clubDetailsS: (Long, Instant, Instant) -> Observable<DbLoadResult<ClubDetails>>,
                             scheduler: Scheduler): CompanyAvailableAppModelOutput {

    val homeClubIdS: Observable<Long> = remoteAccountsS
            .selectedAccount()
            .filterNotNull()
            .map { it.homeClubId }
            .shareStatesForever()

    // switchMap drops the pending load for the previous home club when the id changes; both
    // instants passed are Instant.EPOCH.
    val clubDetailsLoadS: Observable<DbLoadResult<ClubDetails>> = homeClubIdS
            .switchMap { clubDetailsS.invoke(it, Instant.EPOCH, Instant.EPOCH) }

    // Only successful loads pass and other DbLoadResult cases are dropped, so company info and the
    // dialog wait for the first successful load.
    val clubContactS: Observable<ClubContact> = clubDetailsLoadS
            .ofType<DbLoadResult.Success<ClubDetails>>()
            .map { toClubContactInfo(it.data) }
            .shareStatesForever()

    val selectedAccountS = remoteAccountsS
            .selectedAccount()
            .filterNotNull()
            .distinctUntilChanged()
            .shareStatesForever()

    // Runs the lookup again when either the account or the company list changes; an account whose
    // companyId matches no company emits nothing.
    val selectedCompanyS = Observables.combineLatest(selectedAccountS, allCompaniesS)
            { account: RemoteAccountDetails, companies: List<DbCompany> ->
                companies.find { it.id == account.companyId }.optional
            }
            .filterNotNull()
            .distinctUntilChanged()
            .shareStatesForever()

    val isActiveS = selectedCompanyS
            .map { it.isActive }
            .shareStatesForever()

    val isVisibleInUniversalS = selectedCompanyS
            .map { it.isVisibleInUniversal }
            .shareStatesForever()

    // distinctUntilChanged stops an equal company and contact combination from emitting again.
    val companyInfoS = Observables.combineLatest(selectedCompanyS, clubContactS)
            { company: DbCompany, club: ClubContact ->
                CompanyAvailableInfo(company.name,
                        company.isActive,
                        company.isVisibleInUniversal,
                        club.phone,
                        club.email,
                        club.location)
            }
            .distinctUntilChanged()
            .shareStatesForever()

    // Show the dialog when the company is inactive, or hidden while in universal mode
    val eventsS = Observables.combineLatest(companyInfoS, isUniversalS)
            { companyInfo: CompanyAvailableInfo, isUniversal: Boolean ->
                ShowDialog.CompanyNotActive(companyInfo, isUniversal)
            }
            .filter { !it.companyInfo.isActive || it.isUniversal && !it.companyInfo.isVisibleInUniversal }
            .cast(AppCommand::class.java)
            .distinctUntilChanged()
            .delay(500, TimeUnit.MILLISECONDS, scheduler)
            .shareEventsForever()

    // The dialog filter, traced: an inactive company emits CompanyNotActive in either mode; an
    // active company that is hidden emits only while isUniversal is true; an active, visible
    // company never emits.
    val output = CompanyAvailableAppOutput(isVisibleInUniversalS, isActiveS)

    return CompanyAvailableAppModelOutput(output, eventsS)
}

/**
 * Uses only the first contact; with no contacts, phone and email are null, and a null club gives a
 * null location.
 */
private fun toClubContactInfo(clubDetails: ClubDetails): ClubContact {
    val contact = clubDetails.contacts.firstOrNull()
    val location = clubDetails.club?.let { Location(it.latitude, it.longitude) }
    return ClubContact(contact?.phoneNumber, contact?.email, location)
}
