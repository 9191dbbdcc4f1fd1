/*
 * Turns contract data and two flags into screen state, and turns screen events into app events.
 * The first overload takes the contract list, purchase availability and busy flag from
 * AppModelOutput. The core overload maps contracts to a header-grouped item list and combines it
 * with the flags into State. It also maps each Event subtype to an AppEvent and merges them into
 * one stream, returned next to the states.
 */
package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.Account.Contract.BuyContract
import com.talsatro.perfectgym.data.AppEvent.User.Account.Contract.CheckContractPurchaseAvailable
import com.talsatro.perfectgym.data.AppEvent.User.Account.Contract.ChooseContract
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.profile.contracts.Contracts.Event
import com.talsatro.perfectgym.profile.contracts.Contracts.State
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Observable.mergeArray
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun contractsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> =
    contractsModelImpl(
        eventS,
        appModelOutput.account.contractsS,
        appModelOutput.buyContract.isBuyContractAvailable,
        appModelOutput.isBusyS
    )

fun contractsModelImpl(
    eventS: Observable<Event>,
    contractsS: Observable<List<RemoteAccountContract>>,
    isBuyContractAvailableS: Observable<Boolean>,
    isAppBusyS: Observable<Boolean>
): Pair<Observable<State>, Observable<AppEvent>> {
    val contractItemsS = contractsS
        .map(::createContractItems)
        .shareStatesForever()

    // Nothing is emitted until all three sources have emitted once. After that, a new value from
    // any source pairs with the latest of the others. The argument order must match State's
    // constructor.
    val stateS = Observables.combineLatest(
        contractItemsS,
        isAppBusyS,
        isBuyContractAvailableS,
        ::State
    )

    val checkContractPurchaseAvailableS = eventS
        .ofType<Event.CheckContractPurchaseAvailable>()
        .map { CheckContractPurchaseAvailable }

    val chooseContractS = eventS
        .ofType<Event.ChooseContractDetails>()
        .map { ChooseContract(it.id) }

    val buyContractS = eventS
        .ofType<Event.BuyContract>()
        .map { BuyContract }

    // A single Refresh becomes three app events in this order: reload remote accounts, recheck
    // purchase, then recheck freeze.
    val refreshS = eventS
        .ofType<Event.Refresh>()
        .flatMap {
            Observable.just(
                AppEvent.User.Refresh(DataType.RemoteAccounts),
                CheckContractPurchaseAvailable,
                AppEvent.User.Account.Contract.CheckContractFreezeAvailable
            )
        }
        .shareEventsForever()

    val appEventS: Observable<AppEvent> = mergeArray(
        buyContractS,
        checkContractPurchaseAvailableS,
        chooseContractS,
        refreshS
    )

    return stateS to appEventS
}

/**
 * Contracts keep their incoming order, and a header is added wherever the status changes. For
 * example, statuses A, A, B, A yield Header A, A, A, Header B, B, Header A, A, so one status can
 * get several headers. An empty list yields no items.
 */
private fun createContractItems(contracts: List<RemoteAccountContract>): List<Item> =
    contracts
        .toItems()
        .let { contractItems ->
            mutableListOf<Item>().apply {
                contractItems.forEachIndexed { index, contract ->
                    if (contract.shouldAddHeader(index, contractItems)) {
                        add(Item.Header(DI.translate(contract.status.headerRes)))
                    }
                    add(contract)
                }
            }
        }
        .toList()

private fun Item.Contract.shouldAddHeader(index: Int, contracts: List<Item.Contract>) =
    index == 0 || contracts[index - 1].status != status

private fun List<RemoteAccountContract>.toItems(): List<Item.Contract> =
    map { it.toItem() }

/**
 * Enum valueOf throws IllegalArgumentException when the remote status string matches no
 * ContractStatus constant name.
 */
private fun RemoteAccountContract.toItem() =
    Item.Contract(id, name, ContractStatus.valueOf(status))
