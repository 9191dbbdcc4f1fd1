/*
 * Combines app events, the selected account and the club list into two club selections, one for
 * products and one for trainers, plus commands that save explicit choices. Each selection starts
 * from a stored id, or from the first home club id when none was stored. After that it follows
 * user choices and later home club changes. The ids are looked up in the club list to give
 * Optional clubs. Only explicit user choices become save commands.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ChooseClubAppOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.SaveSelectedClubIdForPersonalTrainings
import com.talsatro.perfectgym.data.SaveSelectedClubIdForShopping
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.zipWith

/**
 * Marks that no id was stored; firstSelectedClubId replaces it with the home club id.
 */
private const val INVALID_CLUB_ID = -1L

fun chooseClubAppModel(eventS: Observable<AppEvent>,
                       remoteAccountsS: Observable<List<RemoteAccountDetails>>,
                       clubsS: Observable<List<DbClub>>,
                       oldSelectedClubIdForProducts: Long? = null,
                       oldSelectedClubForTrainers: Long? = null)
        : ChooseClubAppModelOutput {
    // region trainers
    val trainerChosenClubIdS = eventS
            .ofType<AppEvent.User.Trainers.ChooseClub>()
            .map { it.clubId }
            .shareEventsForever()

    // endregion
    // region product
    val showProductChosenClubIdS = eventS
            .ofType<AppEvent.User.Products.ShowProduct>()
            .map { it.clubId }
            .shareEventsForever()
    val productChooseClubStateS = eventS
            .ofType<AppEvent.User.Products.ChooseClub>()
            .map { it.clubId }
            .shareStatesForever()
    // Feeds both the product selection and composeAppCommandS, so ShowProduct and ChooseClub both
    // lead to SaveSelectedClubIdForShopping.
    val productClubIdEventS = Observable.merge(showProductChosenClubIdS,
            productChooseClubStateS)
            .shareEventsForever()
    // endregion

    val homeClubIdRawS = remoteAccountsS
            .selectedAccount()
            .shareStatesForever()
            .filterNotNull()
            .map { it.homeClubId }
    // Emits only while a selected account exists, because null accounts are filtered out first.
    val homeClubIdS = homeClubIdRawS
            .shareStatesForever()

    // region general
    val trainerSelectedClubIdS = firstSelectedClubId(oldSelectedClubForTrainers, homeClubIdS.distinctUntilChanged())
    // Waits for the first home club id even when a stored id exists, so there is no trainer
    // selection until an account has loaded.
    val trainerSelectedClubStateS = trainerSelectedClubIdS
            .shareStatesForever()

    val productsSelectedClubIdS = firstSelectedClubId(oldSelectedClubIdForProducts, homeClubIdS.distinctUntilChanged())
    val productsSelectedClubStateS = productsSelectedClubIdS
            .shareStatesForever()
            // endregion
    // region trainers
    val trainerSelectionS = Observable.merge(
            trainerChosenClubIdS,
            trainerSelectedClubStateS,
            homeClubIdS.skip(1).distinctUntilChanged())
    val trainerSelectionStateS = trainerSelectionS
            .shareStatesForever()
    // endregion
    // region products
    val selectedClubIdS = Observable.merge(showProductChosenClubIdS,
            productClubIdEventS,
            productsSelectedClubStateS,
            homeClubIdS.skip(1).distinctUntilChanged())
    val selectedClubIdStateS = selectedClubIdS
            .shareStatesForever()
    // endregion
    // region general
    val optionalClubS = Observable.combineLatest(selectedClubIdStateS, clubsS,
            BiFunction<Long?, List<DbClub>, Optional<DbClub>> { selectedClubIdForProducts,
                                                                 clubs -> clubs
            .firstOrNull { selectedClubIdForProducts != null && it.id == selectedClubIdForProducts }
            .optional })
            .startWith(null.optional)
    // startWith gives subscribers an empty Optional before any id or club list arrives. A selected
    // id that is not in the list also gives an empty Optional.
    val optionalClubStateS = optionalClubS
            .shareStatesForever()

    // Values are compared by club id, so a refreshed club list that still holds the same trainer
    // club does not re-emit. The product stream above has no such filter.
    val distinctOptionalClubS = Observable.combineLatest(trainerSelectionStateS, clubsS,
            BiFunction<Long?, List<DbClub>, Optional<DbClub>> { trainerSelectedClubId,
                                                                 clubs -> clubs
            .firstOrNull { trainerSelectedClubId != null && it.id == trainerSelectedClubId }
            .optional })
            .startWith(null.optional)
            .distinctUntilChanged { c1, c2 ->
                c1.value?.id == c2.value?.id
            }
    val distinctOptionalClubStateS = distinctOptionalClubS
            .shareStatesForever()
    // endregion

    val output = ChooseClubAppOutput(optionalClubStateS, distinctOptionalClubStateS)
    // Stored and home ids are never saved, only ids that come from user events.
    val commandS = composeAppCommandS(productClubIdEventS, trainerChosenClubIdS)
    return ChooseClubAppModelOutput(output, commandS)
}

/**
 * Pairs a single seed with the first home id, so it emits one value and completes. A null stored
 * id becomes INVALID_CLUB_ID and then resolves to the home id, while stored 7 stays 7.
 */
private fun firstSelectedClubId(oldSelectedClubId: Long?, homeClubIdS: Observable<Long>): Observable<out Long?> {
    return (oldSelectedClubId?.let { Observable.just(oldSelectedClubId) } ?: Observable.just(INVALID_CLUB_ID))
            .zipWith(homeClubIdS.take(1))
            .map { (old, home) ->
                if (old != null && old == INVALID_CLUB_ID) home else old
            }
}

/**
 * Maps chosen ids to the save commands, keeping trainer and shopping choices as separate command
 * types.
 */
private fun composeAppCommandS(selectedClubIdForShoppingS: Observable<Long>,
                               selectedClubIdForPersonalTrainingS: Observable<Long>) : Observable<AppCommand> {
    return Observable.merge(
            selectedClubIdForPersonalTrainingS.map(::SaveSelectedClubIdForPersonalTrainings),
            selectedClubIdForShoppingS.map(::SaveSelectedClubIdForShopping)
    )
}
