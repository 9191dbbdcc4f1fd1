/*
 * Turns raw company load results into the company streams the app shares: successful loads become
 * the full list, failures become notification commands, and user choice events become the chosen
 * company. The full list feeds both the visibility filter, which also waits for the universal
 * flag, and the id lookup in getCompany.
 */
package com.talsatro.perfectgym.membership.find

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CompaniesAppOutput
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun companiesAppModel(eventS: Observable<AppEvent.User.Account.ChooseMembershipCompany>, isUniversalS: Observable<Boolean>, companiesS: Observable<DbLoadResult<List<DbCompany>>>): CompaniesAppModelOutput {
    // A Failure result leaves the last successful list in place, and the empty start value lets
    // dependent streams emit before any load succeeds.
    val companyListS: Observable<List<DbCompany>> = companiesS.ofType<DbLoadResult.Success<*>>()
            .map { it.data as List<DbCompany> }
            .startWith(emptyList<DbCompany>())
            .distinctUntilChanged()
            .shareStatesForever()
            .logAny("companies.companyListS", level = LogLevel.VERBOSE)
    // Inactive companies are always hidden, and universal mode also hides companies not flagged
    // visible there.
    val visibleCompaniesS: Observable<List<DbCompany>> = Observables.combineLatest(companyListS, isUniversalS) { companies, isUniversal -> companies.filter { it.isActive && (!isUniversal || it.isVisibleInUniversal) } }.shareStatesForever()
    val navigationCommandS = companiesS.ofType<DbLoadResult.Failure<*>>().mapToNotifyAppCommandS().filterNotNull().cast(AppCommand::class.java)
    val refreshCompanyIdS = eventS.map { it.companyId }.shareStatesForever()
    val chosenCompanyS: Observable<DbCompany> = getCompany(refreshCompanyIdS, companyListS).shareStatesForever()
    val output = CompaniesAppOutput(visibleCompaniesS, companyListS, chosenCompanyS)
    return CompaniesAppModelOutput(output, navigationCommandS)
}

fun getCompany(idS: Observable<Long>, companiesS: Observable<List<DbCompany>>): Observable<DbCompany> {
    // Re-runs for every new id or list, so choosing id 7 against an empty list emits nothing until
    // a list containing company 7 arrives.
    return Observables.combineLatest(idS, companiesS)
    { id, companies -> companies.firstOrNull { it.id == id }.optional }
            .filterNotNull()
}
