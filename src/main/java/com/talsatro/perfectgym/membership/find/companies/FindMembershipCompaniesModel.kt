/*
 * Builds the company search screen state from the app's visible companies, the typed query and the
 * user's active remote accounts, and turns company choices into app events. Companies are sorted
 * by name with the injected collator. Companies where the user already has an account are removed,
 * and the query then narrows the rest by name. Any change in the three inputs recomputes the list.
 */
package com.talsatro.perfectgym.membership.find.companies

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun findMembershipCompaniesModel(appModelOutput: AppModelOutput, eventS: Observable<FindMembershipCompanies.Event>): Pair<Observable<FindMembershipCompanies.State>, Observable<AppEvent>> {
    return findMembershipCompaniesModelImpl(appModelOutput.companies.visibleCompaniesS, appModelOutput.account.activeRemoteAccountsS, eventS)
}

fun findMembershipCompaniesModelImpl(
        companiesS: Observable<List<DbCompany>>,
        remoteAccountsS: Observable<List<RemoteAccountDetails>>,
        eventS: Observable<FindMembershipCompanies.Event>
): Pair<Observable<FindMembershipCompanies.State>, Observable<AppEvent>> {
    // Only choices leave the model as events; query changes stay local to the state.
    val chooseMembershipCompanyAppCommandS = eventS.ofType<FindMembershipCompanies.Event.ChooseCompany>().map { AppEvent.User.Account.ChooseMembershipCompany(it.companyId) as AppEvent }.shareStatesForever()
    // Starts with an empty query so the state can emit before the user types; a null query shows
    // every remaining company.
    val companyQueryS = eventS.ofType<FindMembershipCompanies.Event.ChangeQuery>().map { it.query.optional }.startWith(null.optional)
    // Starts empty so the list appears before accounts load; accounts in companies 3, 3 and 5 give
    // {3, 5}, removing those two companies.
    val accountsCompaniesIdsS: Observable<Set<Long>> = remoteAccountsS.map { remoteAccounts -> remoteAccounts.map { it.companyId }.toSet() }.startWith(emptySet<Long>())
    val companiesSortedByNameS = companiesS.map { companies -> companies.sortedWith(compareBy(DI.provideCollator()) { it.name }) }
    val stateS = Observables.combineLatest(companiesSortedByNameS, companyQueryS, accountsCompaniesIdsS) { companies, (query), currentUserAccountCompanies -> companies.filterByQuery(query, currentUserAccountCompanies) }.map { FindMembershipCompanies.State(it) }.shareStatesForever()

    return stateS to chooseMembershipCompanyAppCommandS
}

// Drops companies with excluded ids, then keeps names containing the query (case-insensitive) unless it is blank.
private fun List<DbCompany>.filterByQuery(query: String?, excludedIds: Set<Long>): List<DbCompany> {
    val companies = filterNot { excludedIds.contains(it.id) }
    return query
            ?.takeIf { it.isNotBlank() }
            ?.let { text -> companies.filter { it.name.contains(text, true) } }
            ?: companies
}
