/*
 * Builds the reactive model for paying a gym contract's charges: user events pick charge ids for
 * the selected contract, a payment link is generated through the API, and its URL is sent out as
 * an OpenBrowser command. Three relays hold shared state: payment links per contract, and
 * outstanding and upcoming charges per contract. The charge relays are fed by merged streams whose
 * outputs are read back from the relays, so each stage (in progress, refreshed, confirmed, nothing
 * to pay) builds on the last map written. Failures become app commands, and a busy flag and
 * per-contract charge lists go to the view.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.Charges
import com.talsatro.perfectgym.data.ContractCharge
import com.talsatro.perfectgym.data.ContractPaymentLink
import com.talsatro.perfectgym.data.ContractPaymentStatus
import com.talsatro.perfectgym.data.ContractPaymentsAppOutput
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateContractPaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePaymentLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isNotNullNorBlank
import com.talsatro.perfectgym.util.isNotNullNorEmpty
import com.talsatro.perfectgym.util.isZero
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.mergeMaps
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.pairWithPrevious
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.toLocalDate
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Wires the whole graph once and returns the view input plus the command stream. Every emitted map
 * replaces the previous one, so the last stream to write a relay decides the statuses shown.
 */
fun contractPaymentsAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    contractIdS: Observable<Optional<Long>>,
    contractChargesS: Observable<List<DbContractCharge>>,
    currentTimeS: Observable<Instant>,
    apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>,
    apiGetPaymentStatus: (String, String) -> Single<PaymentStatus>,
    scheduler: Scheduler
): ContractPaymentsAppModelOutput {
    // Latest successful payment link per contract id, starting empty. It is written on dismiss,
    // account change, new link, and confirmation, and read by retry, redirect, refresh, paid
    // detection and URL opening.
    val paymentLinksRelay = BehaviorRelay.createDefault<Map<Long, ApiResult.Success<ContractPaymentLink>>>(emptyMap())
    // Current outstanding charges per contract with their statuses. The merge at 290 writes it,
    // and the refresh and view read it.
    val outstandingChargesRelay = BehaviorRelay.createDefault<Map<Long, List<ContractCharge>>>(emptyMap())
    val upcomingChargesRelay = BehaviorRelay.createDefault<Map<Long, List<ContractCharge>>>(emptyMap())
    // Each user event type gets its own shared stream, so several consumers react to one event.
    val redirectFromPaymentS =
        eventS.ofType<AppEvent.User.Account.Contract.RedirectFromPayment>().shareEventsForever()
    val refreshPaymentRequestS =
        eventS.ofType<AppEvent.User.Account.Contract.RefreshPaymentStatus>().shareEventsForever()
    val payUpcomingS = eventS.ofType<AppEvent.User.Account.Contract.PayUpcoming>().shareEventsForever()
    val payOffOutstandingAndUpcomingS = eventS
        .ofType<AppEvent.User.Account.Contract.PayOffOutstandingAndUpcoming>()
        .shareEventsForever()
    val payOffOutstandingS =
        eventS.ofType<AppEvent.User.Account.Contract.PayOffOutstanding>().shareEventsForever()
    val retryPaymentRequestS =
        eventS.ofType<AppEvent.User.Account.Contract.RetryPayment>().shareEventsForever()
    val dismissPaymentRequestS =
        eventS.ofType<AppEvent.User.Account.Contract.DismissPayment>().shareEventsForever()
    // distinctUntilChanged matters because this stream also triggers a status refresh at 248, so
    // re-sending the same id does not refresh again.
    val selectedContractIdS =
        contractIdS.filterNotNull().distinctUntilChanged().shareStatesForever()

    // Dismissing removes the selected contract's link. Subtracting an absent key leaves the map
    // unchanged.
    dismissPaymentRequestS
        .mapToLatestFrom(selectedContractIdS)
        .withLatestFrom(paymentLinksRelay) { id, map -> map - id }
        .subscribeForever(paymentLinksRelay)

    // Only a change of calendar day in the configured zone emits, so outstanding/upcoming splits
    // are recomputed daily rather than on every tick.
    val todayS: Observable<LocalDate> = currentTimeS
        .map { it.toLocalDate(DI.provideTimeZoneId()) }
        .distinctUntilChanged()
        .shareStatesForever()
    // Comparing by id means updates to the same account's fields do not clear the stored links.
    val selectedRemoteAccountS = remoteAccountsS
        .selectedAccount()
        .filterNotNull()
        .distinctUntilChanged { remoteAccount -> remoteAccount.id }
        .shareStatesForever()
    // A change of the selected account drops all known payment links
    selectedRemoteAccountS
        .map { emptyMap<Long, ApiResult.Success<ContractPaymentLink>>() }
        .subscribeForever(paymentLinksRelay)
    // The home club id is the clubId sent when generating a payment link.
    val clubIdS = selectedRemoteAccountS
        .map { it.homeClubId }
        .shareStatesForever()


    // Charges with a null or blank due date are dropped, and the rest are grouped by contract and
    // sorted by due date. The sort lets 136 take the first element as the earliest date.
    val contractChargesGroupedS = contractChargesS
        .map { it.filter { it.dueDate.isNotNullNorBlank() } }
        .map { it.toContractCharges() }
        .map { it.groupBy { it.contractId } }
        .map { it.mapValues { (_, charges) -> charges.sortedBy { it.dueDate } } }
        .distinctUntilChanged()
        .shareStatesForever()

    // Only strictly positive amounts are payable. A contract whose charges are all zero keeps its
    // key with an empty list.
    val chargesToPayGroupedS = contractChargesGroupedS
        .map {
            it.mapValues { (_, charges) ->
                charges.filter { charge -> charge.toPay > BigDecimal.ZERO }
            }
        }
        .shareStatesForever()

    // Outstanding means due strictly before today: a charge due yesterday is outstanding, while
    // one due today is not.
    val outstandingChargesToPayS = chargesToPayGroupedS
        .pairWithLatestFrom(todayS)
        .map { (chargesPerContract, today) ->
            chargesPerContract.mapValues { (_, charges) ->
                charges.filter { it.dueDate.isBefore(today) }
            }
        }
        .shareStatesForever()

    // Upcoming means due from today up to, but not including, the same day next month. Because
    // isBefore treats a null date as false, a null-date charge lands in neither group.
    val upcomingChargesToPayS = chargesToPayGroupedS
        .pairWithLatestFrom(todayS)
        .map { (chargesPerContract, today) ->
            chargesPerContract.mapValues { (_, charges) ->
                charges.filter { it.dueDate.isNotBefore(today) && it.dueDate.isBefore(today.plusMonths(1)) }
            }
        }
        .map {
            // Only the charges sharing the earliest upcoming due date are kept. With charges due
            // in 3, 3 and 10 days, just the two due in 3 days remain, and a contract with none
            // gets an empty list.
            it.mapValues { (_, charges) ->
                charges.map { it.dueDate }.firstOrNull()?.let { firstUpcomingDueDate ->
                    charges.filter { it.dueDate == firstUpcomingDueDate }
                } ?: emptyList()
            }
        }
        .shareStatesForever()

    // Ids of zero-amount charges per contract, taken from all dated charges. The empty start lets
    // paidCharges combine before the first database list arrives.
    val nothingToPayIdsS = contractChargesGroupedS
        .map {
            it.mapValues { (_, charges) ->
                charges
                    .filter { it.paymentStatus == PaymentStatus.NothingToPay }
                    .map { it.id }
                    .toSet()
            }
        }
        .startWith(emptyMap<Long, Set<Long>>())
        .shareEventsForever()

    // Starting empty lets the combineLatest at 174 emit before both id streams have a value.
    val outstandingChargesIdsS = outstandingChargesToPayS
        .map {
            it.mapValues { (_, charges) ->
                charges.map { it.id }
            }
        }
        .startWith(emptyMap<Long, List<Long>>())
        .shareStatesForever()

    val upcomingChargesIdsS = upcomingChargesToPayS
        .map {
            it.mapValues { (_, charges) ->
                charges.map { it.id }
            }
        }
        .startWith(emptyMap<Long, List<Long>>())
        .shareStatesForever()

    // Recomputed whenever either id map changes, giving the ids for paying off everything.
    val chargesIdsToPayS = Observables
        .combineLatest(outstandingChargesIdsS, upcomingChargesIdsS) { outstanding, upcoming ->
            mergeMaps(outstanding, upcoming)
        }
        .shareStatesForever()

    // Each pay event takes the id map matching its scope and then the selected contract's list. An
    // empty list is filtered out, so paying off nothing makes no API call.
    val payChargesIdsS = Observable.mergeArray(
        payUpcomingS.mapToLatestFrom(upcomingChargesIdsS),
        payOffOutstandingAndUpcomingS.mapToLatestFrom(chargesIdsToPayS),
        payOffOutstandingS.mapToLatestFrom(outstandingChargesIdsS)
    )
        .shareEventsForever()
        .withLatestFrom(selectedContractIdS) { charges, id -> charges[id] ?: emptyList() }
        .filter { it.isNotEmpty() }
        .shareEventsForever()

    val paymentLinkResultS = generatePaymentLink(
        chargesToPayIdsS = payChargesIdsS,
        clubIdS = clubIdS,
        tokenS = tokenS,
        selectedContractIdS = selectedContractIdS,
        apiGeneratePaymentLink = apiGeneratePaymentLink,
        scheduler = scheduler
    ).shareEventsForever()

    val paymentLinkSuccessS = paymentLinkResultS
        .ofType<ApiResult.Success<ContractPaymentLink>>()
        .shareEventsForever()

    // Retry reuses the charge ids of the stored link for the selected contract. Without a stored
    // link the event is ignored.
    val retryChargesIdsS = retryPaymentRequestS
        .mapToLatestFrom(selectedContractIdS)
        .withLatestFrom(paymentLinksRelay) { id, paymentLinks ->
            paymentLinks[id].optional
        }
        .filterNotNull()
        .map { it.data.chargesIds }
        .shareEventsForever()
    val retryPaymentLinkResultS = generatePaymentLink(
        chargesToPayIdsS = retryChargesIdsS,
        clubIdS = clubIdS,
        tokenS = tokenS,
        selectedContractIdS = selectedContractIdS,
        apiGeneratePaymentLink = apiGeneratePaymentLink,
        scheduler = scheduler
    ).shareEventsForever()
    val retryPaymentLinkSuccessS = retryPaymentLinkResultS
        .ofType<ApiResult.Success<ContractPaymentLink>>()
        .shareEventsForever()

    // A new link is keyed by the contract recorded in it and replaces any older link for that
    // contract.
    Observable.merge(paymentLinkSuccessS, retryPaymentLinkSuccessS)
        .withLatestFrom(paymentLinksRelay) { newPaymentLink, paymentLinks ->
            paymentLinks + (newPaymentLink.data.contractId to newPaymentLink)
        }
        .subscribeForever(paymentLinksRelay)

    // Records whether the latest pay request covered upcoming charges. It is the other stream
    // given to filterByOther at 245.
    val isPayingForUpcomingS = Observable.merge(
        payOffOutstandingAndUpcomingS.map { true },
        payUpcomingS.map { true },
        payOffOutstandingS.map { false }
    )
    // On return from the payment page, the charges in the stored link are marked InProgress.
    val redirectOutstandingChargesS = redirectFromPaymentS
        .mapToLatestFrom(paymentLinksRelay)
        .withLatestFrom(outstandingChargesToPayS) { paymentLinks, charges ->
            updateInProgress(charges, paymentLinks)
        }
        .shareStatesForever()
    val upcomingChargesInProgressS = redirectFromPaymentS
        .mapToLatestFrom(paymentLinksRelay)
        .withLatestFrom(upcomingChargesToPayS) { paymentLinks, charges ->
            updateInProgress(charges, paymentLinks)
        }
        .filterByOther(isPayingForUpcomingS)
        .shareStatesForever()

    // The refresh runs on an explicit request, on the return from payment, or on a change of
    // contract. It queries every stored link, not only the selected one.
    val refreshedPaymentStatusS = refreshPaymentStatus(
        triggerS = Observable.merge(refreshPaymentRequestS, redirectFromPaymentS, selectedContractIdS).map { Unit },
        tokenS = tokenS,
        paymentLinkSuccessesS = paymentLinksRelay,
        apiGetPaymentStatus = apiGetPaymentStatus
    ).shareEventsForever()

    // These read the charge relays that their own outputs feed back into at 298 and 308.
    val (outstandingChargesRefreshedS, upcomingChargesRefreshedS) = refreshChargesStatus(
        refreshPaymentStatusResultS = refreshedPaymentStatusS,
        outstandingChargesS = outstandingChargesRelay,
        upcomingChargesS = upcomingChargesRelay,
        paymentLinkSuccessS = paymentLinksRelay
    )
    // Dismissing resets the selected contract's charges, from the latest refreshed maps, to ToPay.
    val (outstandingChargesDismissedS, upcomingChargesDismissedS) = dismissFailedPayments(
        dismissPaymentRequestS = dismissPaymentRequestS,
        outstandingChargesRefreshedS = outstandingChargesRefreshedS,
        upcomingChargesRefreshedS = upcomingChargesRefreshedS,
        selectedContractIdS = selectedContractIdS
    )

    val outstandingChargesInProgressS = Observable.merge(
        outstandingChargesRefreshedS,
        redirectOutstandingChargesS
    )

    val upcomingChargesInProgressMergedS = Observable.merge(
        upcomingChargesRefreshedS,
        upcomingChargesInProgressS
    )
    // Charges the database now reports as zero are promoted to SucceedConfirmed, but only while
    // the selected contract has a stored link.
    val (outstandingChargesPaidS, upcomingChargesPaidS) = paidCharges(
        paymentLinkSuccessesS = paymentLinksRelay,
        paidChargesIdsS = nothingToPayIdsS,
        outstandingChargesS = outstandingChargesInProgressS,
        upcomingChargesS = upcomingChargesInProgressMergedS,
        selectedContractIdS = selectedContractIdS
    )
    // Five seconds after a confirmation, confirmed charges become NothingToPay.
    val (outstandingChargesHideS, upcomingChargesHideS) = hideCharges(
        outstandingChargesS = outstandingChargesPaidS,
        upcomingChargesS = upcomingChargesPaidS,
        selectedContractIdS = selectedContractIdS, scheduler = scheduler
    )

    // A new database snapshot or a new day re-emits plain ToPay/NothingToPay statuses through the
    // first source, overwriting any in-progress marks.
    val outstandingChargesMergedS = Observable.mergeArray(
        outstandingChargesToPayS,
        redirectOutstandingChargesS,
        outstandingChargesRefreshedS,
        outstandingChargesDismissedS,
        outstandingChargesPaidS,
        outstandingChargesHideS
    )
    outstandingChargesMergedS.subscribeForever(outstandingChargesRelay)

    // This uses the gated stream from 240 rather than the merged one from 273.
    val upcomingChargesMergedS = Observable.mergeArray(
        upcomingChargesToPayS,
        upcomingChargesInProgressS,
        upcomingChargesRefreshedS,
        upcomingChargesDismissedS,
        upcomingChargesPaidS,
        upcomingChargesHideS
    )
    upcomingChargesMergedS.subscribeForever(upcomingChargesRelay)

    val outstandingConfirmedS =
        outstandingChargesRelay.areAllForContractIdConfirmed(selectedContractIdS).shareStatesForever()
    val upcomingConfirmedS =
        upcomingChargesRelay.areAllForContractIdConfirmed(selectedContractIdS).shareStatesForever()

    // Once the charges of the selected contract are confirmed, its payment link is dropped
    Observables
        .combineLatest(outstandingConfirmedS, upcomingConfirmedS) { outstandingConfirmed, upcomingConfirmed ->
            outstandingConfirmed || upcomingConfirmed
        }
        .filter { bool -> bool }
        .mapToLatestFrom(selectedContractIdS)
        .withLatestFrom(
            paymentLinksRelay
        ) { id, paymentLinks ->
            paymentLinks.minus(id)
        }.subscribeForever(paymentLinksRelay)

    // Emits an OpenBrowser command whenever the link relay emits and the selected contract still
    // has a link. An emission while it has none is dropped.
    val openUrlS = paymentLinksRelay
        .withLatestFrom(selectedContractIdS) { paymentLink, contractId ->
            paymentLink[contractId].optional
        }
        .filterNotNull()
        .map { OpenBrowser(it.data.paymentLink) }
        .shareEventsForever()

    // Failures from link generation, retry and refresh are turned into commands, and those that
    // map to nothing are dropped. The cast gives the stream the AppCommand type.
    val failureS = Observable.mergeArray(
        paymentLinkResultS
            .ofType<ApiResult.Failure<ContractPaymentLink>>(),
        refreshedPaymentStatusS
            .ofType<ApiResult.Failure<ContractPaymentStatus>>(),
        retryPaymentLinkResultS
            .ofType<ApiResult.Failure<ContractPaymentLink>>()
    )
        .mapToNotifyAppCommandS()
        .filterNotNull()
        .cast(AppCommand::class.java)
        .shareEventsForever()

    val openUrlOrFailureSharedS = Observable.merge(
        openUrlS,
        failureS
    ).shareEventsForever()

    // Busy is true when a pay or retry request starts. It is false on any link result, an opened
    // URL, a status result, or a return from payment.
    val isLoadingS = Observable.mergeArray(
        payChargesIdsS.map { true },
        retryChargesIdsS.map { true },
        refreshedPaymentStatusS.map { false },
        openUrlS.map { false },
        paymentLinkResultS.map { false },
        retryPaymentLinkResultS.map { false },
        redirectFromPaymentS.map { false }
    ).shareStatesForever()

    // Emits only after a contract is selected, and a contract missing from a relay shows as an
    // empty list.
    val viewInput = ContractPaymentsAppOutput(
        chargesS = Observables.combineLatest(
            outstandingChargesRelay,
            upcomingChargesRelay,
            selectedContractIdS
        ) { chargesMap, upcomingChargesMap, contractId ->
            Charges(
                outstandingCharges = chargesMap[contractId] ?: emptyList(),
                upcomingCharges = upcomingChargesMap[contractId] ?: emptyList()
            )
        }
            .shareStatesForever(),
        isBusyS = isLoadingS
    )
    val output = openUrlOrFailureSharedS
    return ContractPaymentsAppModelOutput(viewInput, output)
}

/**
 * Example: a link for contract 7 holds ids [1, 2] and contract 7 has charges 1, 2 and 3. Charges 1
 * and 2 become InProgress, 3 is unchanged, and contracts without a link are untouched.
 */
private fun updateInProgress(
    charges: Map<Long, List<ContractCharge>>,
    paymentLinks: Map<Long, ApiResult.Success<ContractPaymentLink>>
): Map<Long, List<ContractCharge>> = charges.mapValues { (key, value) ->
    when {
        paymentLinks[key] != null -> value.map { charge ->
            when {
                paymentLinks[key]?.data?.chargesIds.orEmpty().contains(charge.id) ->
                    charge.copy(paymentStatus = PaymentStatus.InProgress)

                else -> charge
            }
        }

        else -> value
    }
}

/**
 * True only when the contract has at least one charge and all are SucceedConfirmed. An empty list
 * gives false, so a contract with nothing listed keeps its link.
 */
fun Observable<Map<Long, List<ContractCharge>>>.areAllForContractIdConfirmed(
    contractIdS: Observable<Long>
): Observable<Boolean> {
    return Observables.combineLatest(this, contractIdS) { chargesMap, contractId ->
        val charges = chargesMap[contractId] ?: emptyList()

        charges.isNotEmpty() && charges.all { it.paymentStatus == PaymentStatus.SucceedConfirmed }
    }
}

/**
 * Applies the delayed confirmed-to-nothing-to-pay step separately to outstanding and upcoming
 * maps.
 */
fun hideCharges(
    outstandingChargesS: Observable<Map<Long, List<ContractCharge>>>,
    upcomingChargesS: Observable<Map<Long, List<ContractCharge>>>,
    selectedContractIdS: Observable<Long>,
    scheduler: Scheduler
): Pair<Observable<Map<Long, List<ContractCharge>>>, Observable<Map<Long, List<ContractCharge>>>> {
    return outstandingChargesS.processPaidCharges(selectedContractIdS, scheduler).shareStatesForever() to
            upcomingChargesS.processPaidCharges(selectedContractIdS, scheduler).shareStatesForever()
}

// After a delay, confirmed charges of the selected contract are turned into nothing-to-pay ones
private fun Observable<Map<Long, List<ContractCharge>>>.processPaidCharges(
    selectedContractIdS: Observable<Long>,
    scheduler: Scheduler
): Observable<Map<Long, List<ContractCharge>>> {
    // Each map is delayed five seconds on the scheduler and paired with the contract selected at
    // that later time. It passes only if some charge changed and that contract's list is
    // non-empty. The emitted map is built from the value seen five seconds earlier.
    return this
        .delay(5000, TimeUnit.MILLISECONDS, scheduler)
        .withLatestFrom(
            selectedContractIdS
        ) { charges, contractId -> charges to updateStatusNoNothingToPay(charges, contractId) }
        .filter { (charges, updatedWithContractId) -> charges != updatedWithContractId.first }
        .map { it.second }
        .filter { (charges, contractId) -> charges[contractId].isNotNullNorEmpty() }
        .map { it.first }
}

/**
 * Only SucceedConfirmed charges whose own contractId matches are changed: their amount is zeroed
 * and they become NothingToPay. The id is returned alongside for the filter in processPaidCharges.
 */
private fun updateStatusNoNothingToPay(
    charges: Map<Long, List<ContractCharge>>,
    contractId: Long
): Pair<Map<Long, List<ContractCharge>>, Long> = charges.mapValues { (_, charges) ->
    charges.map { charge ->
        when {
            charge.contractId == contractId &&
                    charge.paymentStatus == PaymentStatus.SucceedConfirmed ->
                charge.copy(toPay = BigDecimal.ZERO, paymentStatus = PaymentStatus.NothingToPay)

            else -> charge
        }
    }
} to contractId

/**
 * Keeps successful status results that are not Unknown. Each is applied to the latest outstanding
 * and upcoming maps using the link of the contract named in the status.
 */
fun refreshChargesStatus(
    refreshPaymentStatusResultS: Observable<ApiResult<ContractPaymentStatus>>,
    outstandingChargesS: Observable<Map<Long, List<ContractCharge>>>,
    upcomingChargesS: Observable<Map<Long, List<ContractCharge>>>,
    paymentLinkSuccessS: Observable<Map<Long, ApiResult.Success<ContractPaymentLink>>>
): Pair<Observable<Map<Long, List<ContractCharge>>>, Observable<Map<Long, List<ContractCharge>>>> {
    val mapCharges = refreshPaymentStatusResultS
        .ofType<ApiResult.Success<ContractPaymentStatus>>()
        .filter { it.data.paymentStatus != PaymentStatus.Unknown }
        .shareStatesForever()

    return mapCharges
        .withLatestFrom(
            outstandingChargesS,
            paymentLinkSuccessS
        ) { status, charges, paymentLinks ->
            Triple(status, charges, paymentLinks[status.data.contractId])
        }
        .filter { it.third != null }
        .map { (status, charges, paymentLink) ->
            doRefresh(charges, paymentLink!!, status)
        }
        .shareStatesForever() to
            mapCharges
                .withLatestFrom(
                    upcomingChargesS,
                    paymentLinkSuccessS
                ) { status, charges, paymentLink ->
                    Triple(status, charges, paymentLink[status.data.contractId])
                }
                .filter { it.third != null }
                .map { (status, charges, paymentLink) ->
                    doRefresh(charges, paymentLink!!, status)
                }
                .shareStatesForever()
}

/**
 * Example: a link for contract 7 holds ids [1, 2] and the reported status is S. Charges 1 and 2 of
 * contract 7 get S, and every other list is returned as is.
 */
private fun doRefresh(
    charges: Map<Long, List<ContractCharge>>,
    paymentLinkResult: ApiResult.Success<ContractPaymentLink>,
    status: ApiResult.Success<ContractPaymentStatus>
): Map<Long, List<ContractCharge>> = charges.mapValues { (contractId, charges) ->
    when (contractId) {
        paymentLinkResult.data.contractId -> charges.map { charge ->
            if (charge.id in paymentLinkResult.data.chargesIds)
                charge.copy(paymentStatus = status.data.paymentStatus)
            else
                charge
        }

        else -> charges
    }
}

fun paidCharges(
    paymentLinkSuccessesS: Observable<Map<Long, ApiResult.Success<ContractPaymentLink>>>,
    paidChargesIdsS: Observable<Map<Long, Set<Long>>>,
    outstandingChargesS: Observable<Map<Long, List<ContractCharge>>>,
    upcomingChargesS: Observable<Map<Long, List<ContractCharge>>>,
    selectedContractIdS: Observable<Long>
): Pair<Observable<Map<Long, List<ContractCharge>>>, Observable<Map<Long, List<ContractCharge>>>> {

    // Empty Optional whenever the selected contract has no stored link.
    val paymentLinkSuccessS = Observables
        .combineLatest(paymentLinkSuccessesS, selectedContractIdS) { paymentLinks, contractId ->
            paymentLinks[contractId].optional
        }

    // Recomputed when either the zero-amount ids or the charge map changes, passed through
    // filterByOther with the predicate that a link exists.
    val outstandingChargesPaidS = Observables
        .combineLatest(paidChargesIdsS, outstandingChargesS)
        .filterByOther(paymentLinkSuccessS) { it.isNotNull }
        .map { (paid, charges) ->
            updatePaidChargesToSucceedConfirmed(paid, charges)
        }
    val upcomingChargesPaidS = Observables
        .combineLatest(paidChargesIdsS, upcomingChargesS)
        .filterByOther(paymentLinkSuccessS) { it.isNotNull }
        .map { (paid, charges) ->
            updatePaidChargesToSucceedConfirmed(paid, charges)
        }
    return outstandingChargesPaidS to upcomingChargesPaidS
}

/**
 * Contracts missing from the id map use an empty set, so their charges keep their status.
 */
private fun updatePaidChargesToSucceedConfirmed(
    paidIds: Map<Long, Set<Long>>,
    charges: Map<Long, List<ContractCharge>>
): Map<Long, List<ContractCharge>> = charges.mapValues { (contractId, charges) ->
    (paidIds[contractId] ?: emptySet()).let { paidIdsOfContract ->
        charges.map { charge ->
            when (charge.id) {
                in paidIdsOfContract -> charge.copy(paymentStatus = PaymentStatus.SucceedConfirmed)
                else -> charge
            }
        }
    }
}

/**
 * Takes the latest refreshed maps, so the reset starts from the statuses last reported by the
 * refresh.
 */
fun dismissFailedPayments(
    dismissPaymentRequestS: Observable<*>,
    outstandingChargesRefreshedS: Observable<Map<Long, List<ContractCharge>>>,
    upcomingChargesRefreshedS: Observable<Map<Long, List<ContractCharge>>>,
    selectedContractIdS: Observable<Long>
): Pair<Observable<Map<Long, List<ContractCharge>>>, Observable<Map<Long, List<ContractCharge>>>> {
    return dismissPaymentRequestS
        .mapToLatestFrom(outstandingChargesRefreshedS)
        .withLatestFrom(selectedContractIdS) { charges, contractId -> updateStatusesToToPay(charges, contractId) } to
            dismissPaymentRequestS
                .mapToLatestFrom(upcomingChargesRefreshedS)
                .withLatestFrom(selectedContractIdS) { charges, contractId -> updateStatusesToToPay(charges, contractId) }
}

private fun updateStatusesToToPay(
    charges: Map<Long, List<ContractCharge>>,
    contractId: Long
): Map<Long, List<ContractCharge>> =
    charges.mapValues { (id, charges) ->
        when (id) {
            contractId -> charges.updateStatus(PaymentStatus.ToPay)
            else -> charges
        }
    }

/**
 * Each trigger snapshots all stored links, sorted by contract id, and queries each one with the
 * latest token. Links are skipped while no token is present. flatMapSingle runs the queries
 * concurrently, so results can arrive in any order.
 */
private fun refreshPaymentStatus(
    triggerS: Observable<Unit>,
    tokenS: Observable<Optional<String>>,
    paymentLinkSuccessesS: Observable<Map<Long, ApiResult.Success<ContractPaymentLink>>>,
    apiGetPaymentStatus: (String, String) -> Single<PaymentStatus>
): Observable<ApiResult<ContractPaymentStatus>> {
    return triggerS
        .mapToLatestFrom(paymentLinkSuccessesS)
        .map { it.entries }
        .map { it.map { it.value }.sortedBy { it.data.contractId } }
        .flatMapIterable { it }
        .pairWithLatestFrom(tokenS)
        .filter { it.second.isNotNull }
        .flatMapSingle { (success, token) ->
            apiGetPaymentStatus(token.value!!, success.data.paymentId)
                .map<ApiResult<ContractPaymentStatus>> {
                    // The payment and contract ids are copied from the link so
                    // refreshChargesStatus can find the link again. Errors become Failure values
                    // and do not end the stream.
                    ApiResult.Success(
                        ContractPaymentStatus(
                            success.data.paymentId,
                            it,
                            success.data.contractId
                        )
                    )
                }
                .onErrorReturn { ApiResult.Failure(it) }
        }
}

/**
 * The club id, token and contract id are the latest values at the moment of the request.
 * switchMapSingle disposes a pending request when new ids arrive, so only the newest request's
 * result is emitted.
 */
private fun generatePaymentLink(
    chargesToPayIdsS: Observable<List<Long>>,
    clubIdS: Observable<Long>,
    tokenS: Observable<Optional<String>>,
    selectedContractIdS: Observable<Long>,
    apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>,
    scheduler: Scheduler
): Observable<ApiResult<ContractPaymentLink>> {
    // The callback URL passed to the API is a fixed value.
    return chargesToPayIdsS
        .withLatestFrom(clubIdS) { chargesIds, clubId ->
            GenerateContractPaymentLinkParams(
                clubId = clubId,
                callbackUrl = "pgg-00000000-0000-0000-0000-000000000000://payment.finished/contract",
                contractChargesIds = chargesIds
            )
        }
        .withLatestFrom(tokenS, selectedContractIdS, ::Triple)
        .switchMapSingle { (params, tokenOptional, contractIdForPaymentLink) ->
            when {
                // Without a token, a not-logged-in Failure is emitted after one second on the
                // scheduler, and no API call is made.
                tokenOptional.isNull ->
                    Single.timer(1, TimeUnit.SECONDS, scheduler)
                        .map<ApiResult<ContractPaymentLink>> {
                            ApiResult.Failure(DI.translate(R.string.android_error_not_logged))
                        }
                        .observeOn(scheduler)

                else -> apiGeneratePaymentLink(tokenOptional.value!!, params.toApiParams())
                    .map<ApiResult<ContractPaymentLink>> {
                        // The charge ids come from the request parameters, not the response, and
                        // the contract is the one selected when the request was made.
                        ApiResult.Success(
                            ContractPaymentLink(
                                paymentLink = it.url,
                                paymentId = it.paymentId,
                                chargesIds = params.contractChargesIds,
                                contractId = contractIdForPaymentLink
                            )
                        )
                    }
                    .onErrorReturn { ApiResult.Failure(it) }
            }
        }
}

private fun GenerateContractPaymentLinkParams.toApiParams() = GeneratePaymentLinkParams(
    clubId = clubId,
    callbackUrl = callbackUrl,
    contractChargesIds = contractChargesIds
)

/**
 * A null date counts as "not before", so any caller must also check an upper bound, as 132 does.
 */
private fun LocalDate?.isNotBefore(other: LocalDate) = !isBefore(other)
private fun LocalDate?.isBefore(other: LocalDate) = this?.isBefore(other) == true

/**
 * Pairs each list with the previous one, starting from empty. It keeps charges that are zero now
 * and had a positive amount before. A charge absent earlier defaults to "0" and is excluded, while
 * one that goes from 50 to 0 is kept.
 */
fun Observable<List<DbContractCharge>>.recentlyPaid(): Observable<List<DbContractCharge>> {
    return pairWithPrevious(emptyList())
        .map { (previous, actual) ->
            actual
                .filter { charge ->
                    BigDecimal(charge.toPayValue).isZero()
                }
                .filter { charge ->
                    val previousValue = previous.getById(charge.id)?.toPayValue ?: "0"
                    previousValue.toBigDecimal() > BigDecimal.ZERO
                }
        }
}

/**
 * Linear scan that returns the first match, or null.
 */
fun List<DbContractCharge>.getById(id: Long): DbContractCharge? = this.firstOrNull { it.id == id }

/**
 * The currency of the first charge with a non-blank currency is applied to every charge, or null
 * when none has one.
 */
fun List<DbContractCharge>.toContractCharges(): List<ContractCharge> {
    val currency = firstOrNull { it.toPayCurrency.isNotBlank() }?.toPayCurrency

    return map { dbCharge ->
        dbCharge.toContractCharge(currency)
    }
}

private fun List<ContractCharge>.updateStatus(status: PaymentStatus) =
    map {
        it.copy(paymentStatus = status)
    }

/**
 * Zero gives NothingToPay, and any other amount, negatives included, gives ToPay. BigDecimal
 * throws NumberFormatException for a non-numeric amount string.
 */
private fun DbContractCharge.toContractCharge(currency: String?): ContractCharge {
    val toPay = BigDecimal(toPayValue)
    val paymentStatus = when {
        toPay.isZero() -> PaymentStatus.NothingToPay
        else -> PaymentStatus.ToPay
    }
    return ContractCharge(
        id = id,
        contractId = contractId,
        toPay = toPay,
        dueDate = dueDate?.toLocalDate(),
        paymentStatus = paymentStatus,
        currencyIso = currency
    )
}
