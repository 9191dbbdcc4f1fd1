/*
 * Loads family members for the selected company and exposes them as a sorted list, plus failure
 * notifications as app commands. Each company id and time pair triggers a load. Successes are
 * sorted by first name, while a missing company or any failed load publishes an empty list. All
 * three sources merge into one shared member stream.
 */
package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.data.FamilyMembersAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import org.threeten.bp.Instant

fun familyMembersAppModel(selectedCompanyIdS: Observable<Optional<Long>>,
                          familyMembersS: (Long, Instant) -> Observable<DbLoadResult<List<DbFamilyMember>>>,
                          currentTimeS: Observable<Instant>): FamilyMembersAppModelOutput {
    val companyIdWithTimeS = Observables.combineLatest(selectedCompanyIdS, currentTimeS) { id: Optional<Long>, now: Instant -> id.value to now }
    // Pairs without a company id are dropped, and the non-null assertion relies on that filter.
    // flatMap keeps earlier loads running, so a result for a previous pair can still arrive.
    val familyMembersResultsS = companyIdWithTimeS.shareStatesForever().filter { it.first != null }.flatMap { familyMembersS(it.first!!, it.second) }.shareStatesForever()

    val membersS = familyMembersResultsS.ofType(DbLoadResult.Success::class.java)
            .map { it.data as List<DbFamilyMember> }
            .map {
                // Sorting uses only the collator's order of first names.
                val collator = DI.provideCollator()
                it.sortedWith(Comparator<DbFamilyMember> { left, right ->
                    collator.compare(left.firstName, right.firstName)
                })
            }.shareStatesForever()


    val notifyS = familyMembersResultsS.ofType(DbLoadResult.Failure::class.java).mapToNotifyAppCommandS().filterNotNull()

    val emptyCompanyMembersS = selectedCompanyIdS.filter { it.isNull }.map { emptyList<DbFamilyMember>() }.shareStatesForever()

    val sharedMembers = Observable.merge(
            membersS,
            emptyCompanyMembersS,
            notifyS.map { emptyList<DbFamilyMember>() }
    ).shareStatesForever()

    val commandS = notifyS.cast(AppCommand::class.java)
    return FamilyMembersAppModelOutput(FamilyMembersAppOutput(sharedMembers), commandS)
}
