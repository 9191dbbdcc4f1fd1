/*
 * Filters and sorts the stored clubs and builds the stream of selected club ids. The list helpers
 * keep clubs that are not hidden and belong to one company, or pair each club with its distance
 * from a location. composeSelectedClubIdListS combines two inputs: the ids of clubs available for
 * the selected company, and the latest explicit selection. A non-null selection is emitted in
 * preference to the available ids.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.distanceTo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.startWithNull

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun List<DbClub>.filterNotHidden(): List<DbClub> = filter { !it.isHidden }

/**
 * A null companyId matches nothing, so the result is empty, not the whole list.
 */
fun List<DbClub>.filterByCompany(companyId: Long?): List<DbClub> = filter { companyId != null && it.companyId == companyId }

fun List<DbClub>.filterAvailable(companyId: Long?): List<DbClub> = filterNotHidden().filterByCompany(companyId)

/**
 * Without a location, every distance is null. Kotlin's sortedBy puts nulls first and is stable, so
 * the clubs keep their input order.
 */
fun List<DbClub>.sortedByDistanceTo(location: Location?): List<ClubAndDistance> = map { club ->
    ClubAndDistance(club, location?.getDistanceToClub(club))
}.sortedBy { it.distance }

fun Location.getDistanceToClub(club: DbClub): Double = distanceTo(Location(club.latitude, club.longitude))

/**
 * Selection events replace the selection. Logout and switching remote account set it to null,
 * which falls back to the available ids. Opening one club's details selects just that id.
 */
fun composeSelectedClubIdListS(
    remoteAccountS: Observable<List<RemoteAccountDetails>>,
    selectClubIdListEventS: Observable<AppEvent.User.SelectClubIdList>,
    selectedClubIdEventS: Observable<AppEvent.User.Clubs.ChooseClubDetails>,
    clubsS: Observable<List<DbClub>>,
    oldSelectedClubsIds: List<Long>?,
    logoutEventS: Observable<Unit>,
    selectRemoteAccountEventS: Observable<AppEvent.User.Account.SelectRemoteAccount>
): Observable<Optional<List<Long>>> {
    // combineLatest waits until both sides have emitted once. The merged side emits at once
    // because of startWith(oldSelectedClubsIds).
    return Observables.combineLatest(
        Observable.combineLatest(
            clubsS,
            remoteAccountS.mapToSelectedCompanyId()
        ) { clubs, selectedCompanyId ->
            clubs.filterAvailable(selectedCompanyId.value).map { it.id }
        }.startWithNull(),
        Observable.merge(
            selectClubIdListEventS
                .map { it.selections.optional }
                .startWith(oldSelectedClubsIds.optional),
            logoutEventS.map { (null as List<Long>?).optional },
            selectRemoteAccountEventS.map { (null as List<Long>?).optional },
            selectedClubIdEventS.map { listOf(it.clubId).optional }
        )
    ) { loaded, selected ->
        // an explicit selection wins over the clubs available for the selected company
        if (selected.value != null) selected else loaded
    }
}
