/*
 * Builds the club filter model as a pair of streams. The states combine the visible membership
 * clubs with location, units and favourites into list items. The app events turn ChooseClub into
 * the products-level choose-club event. The first function takes its inputs from the app model
 * output, and the second does the wiring from plain observables.
 */
package com.talsatro.perfectgym.profile.products.filter

import com.talsatro.perfectgym.clubs.filterNotHidden
import com.talsatro.perfectgym.clubs.toClubItems
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun filterClubModelImpl(appModelOutput: AppModelOutput, eventS: Observable<FilterClub.Event>): Pair<Observable<FilterClub.State>, Observable<AppEvent>> =
    filterClubModelImpl(
        eventS,
        appModelOutput.clubs.currentMyMembershipListS,
        appModelOutput.locationS,
        appModelOutput.unitsS,
        appModelOutput.clubs.favouriteClubS
    )

fun filterClubModelImpl(eventS: Observable<FilterClub.Event>, clubsS: Observable<List<DbClub>>, locationS: Observable<Optional<Location>>, unitsS: Observable<Units>, favouriteClubsIdS: Observable<Set<Long>>): Pair<Observable<FilterClub.State>, Observable<AppEvent>> {
    val notHiddenClubsS = clubsS.map { it.filterNotHidden() }.shareStatesForever()
    // This is recomputed whenever any of the four inputs emits, and nothing is emitted until each
    // input has emitted at least once.
    val clubItemsS = Observables.combineLatest(notHiddenClubsS, locationS, unitsS, favouriteClubsIdS) { clubs, location, units, favouriteClubsId ->
        clubs.toClubItems(location.value, units.length, favouriteClubsId)
    }
    // locationS is combined again so that the state also carries the location. The second stream
    // keeps only ChooseClub events and maps each one to AppEvent.User.Products.ChooseClub with the
    // same club id.
    return Observables.combineLatest(clubItemsS, locationS) { clubs, location -> FilterClub.State(clubs, location.value) } to
            eventS
                .ofType(FilterClub.Event.ChooseClub::class.java)
                .map<AppEvent> { AppEvent.User.Products.ChooseClub(it.clubId) }
}
