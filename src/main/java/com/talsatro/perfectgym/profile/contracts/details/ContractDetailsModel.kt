/*
 * Turns contract-screen user events plus account, payment, settings and freeze streams into a
 * pair: a stream of ContractDetails.State for the view and a merged stream of AppEvent requests.
 * Charge lists are summed into outstanding and upcoming totals. Those totals decide both which
 * charge sections are visible and how a pay click is routed. A click goes to a direct payment
 * event or to a choose-payment dialog held in the state. Busy flags from three sources are ORed
 * into one indicator.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.data.AccumulatedCharges
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.Charges
import com.talsatro.perfectgym.data.ContractCharge
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature.PAYMENTS_CONTRACT
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.formatAmount
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.isNotZero
import com.talsatro.perfectgym.util.isZero
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.views.dialog.contract.ChoosePaymentsDialog

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import java.math.BigDecimal.ZERO

/**
 * Reads the account, payment, settings and freeze streams from appModelOutput and forwards them
 * with the event stream to the overload below, in the same parameter order.
 */
@Suppress("LocalVariableName")
fun contractDetailsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<ContractDetails.Event>): Pair<Observable<ContractDetails.State>, Observable<AppEvent>> = contractDetailsModelImpl(
        eventS,
        appModelOutput.account.contractsS,
        appModelOutput.account.selectedContractIdS,
        appModelOutput.account.refreshRemoteAccountsInProgressS,
        appModelOutput.contractPayments.chargesS,
        appModelOutput.contractPayments.isBusyS,
        appModelOutput.settings.featureSettingsS,
        appModelOutput.contractFreeze.isBusyS,
        appModelOutput.contractFreeze.isContractFreezeAvailable
)

@Suppress("LocalVariableName")
fun contractDetailsModelImpl(
        eventS: Observable<ContractDetails.Event>,
        contractsS: Observable<List<RemoteAccountContract>>,
        selectedContractIdS: Observable<Optional<Long>>,
        refreshingRemoteAccountsS: Observable<Boolean>,
        chargesS: Observable<Charges>,
        refreshingContractPaymentsS: Observable<Boolean>,
        featureSettingsS: Observable<List<DbFeatureSetting>>,
        generatingContractFreezeLinkS: Observable<Boolean>,
        isContractFreezeAvailableS: Observable<Boolean>
): Pair<Observable<ContractDetails.State>, Observable<AppEvent>> {
    // Re-emits whenever either list or id changes; yields an empty optional when no contract has
    // the selected id, including when the id optional itself is empty.
    val selectedContractS = Observables.combineLatest(contractsS, selectedContractIdS) { contracts, selectedContractId -> contracts.firstOrNull { it.id == selectedContractId.value }.optional }
    val selectedContractStateS = selectedContractS.shareStatesForever()

    // Asks for freeze availability each time a selected id is present, so switching contracts
    // re-checks it.
    val checkFreezeAvailableS = selectedContractIdS
            .filterNotNull()
            .map { User.Account.Contract.CheckContractFreezeAvailable }

    val freezeContractS = eventS.ofType<ContractDetails.Event.FreezeContract>()
            .map { User.Account.Contract.FreezeContract }
            .shareEventsForever()

    // The startWith(false) seeds let combineLatest emit before any busy source has emitted;
    // otherwise the final state would wait on all three.
    val refreshingS = Observables.combineLatest(
            refreshingRemoteAccountsS.startWith(false),
            refreshingContractPaymentsS.startWith(false),
            generatingContractFreezeLinkS.startWith(false)
    ).map { (refreshingRemoteAccounts, refreshingContractPayments, generatingContractFreezeLink) ->
        refreshingRemoteAccounts || refreshingContractPayments || generatingContractFreezeLink
    }
    val refreshingStateS = refreshingS.shareStatesForever()

    // One Refresh event fans out into three app events, emitted in this order: remote accounts
    // refresh, payment status refresh, freeze availability check.
    val refreshS = eventS.ofType<ContractDetails.Event.Refresh>()
            .flatMap { Observable.just(User.Refresh(DataType.RemoteAccounts), User.Account.Contract.RefreshPaymentStatus, User.Account.Contract.CheckContractFreezeAvailable) }
            .shareEventsForever()

    // Summed totals reused by click routing, visibility and the final state.
    val outstandingChargesAccumulatedS = chargesS
            .map { it.outstandingCharges }
            .map { it.accumulate() }
            .shareStatesForever()

    val upcomingChargesAccumulatedS = chargesS
            .map { it.upcomingCharges }
            .map { it.accumulate() }
            .shareStatesForever()

    val payRequestS = eventS.ofType<ContractDetails.Event.PayClicked>()
            .shareEventsForever()

    val payOffOutstandingS = eventS.ofType<ContractDetails.Event.PayOffOutstanding>()
            .shareEventsForever()

    // Pay-click routing case one: the click is paired with the latest totals, and only outstanding
    // money with nothing upcoming pays the outstanding part directly; e.g. outstanding 20,
    // upcoming 0 passes.
    val payOffOutstandingRequestS = payRequestS
            .mapToLatestFrom(Observables.combineLatest(outstandingChargesAccumulatedS, upcomingChargesAccumulatedS))
            .filter { (outstanding, upcoming) ->
                outstanding.toPay > ZERO && upcoming.toPay.isZero()
            }
            .shareEventsForever()

    // Both an explicit PayOffOutstanding event and a routed pay click end as the same app event.
    val payOffOutstandingAllS = Observable.merge(payOffOutstandingS, payOffOutstandingRequestS)
            .map { User.Account.Contract.PayOffOutstanding }
            .shareEventsForever()

    val payOffOutstandingAndUpcomingS = eventS.ofType<ContractDetails.Event.PayOffOutstandingAndUpcoming>()
            .map { User.Account.Contract.PayOffOutstandingAndUpcoming }
            .shareEventsForever()

    // Case two: outstanding 0 and upcoming 12 pays only the upcoming charges; when both totals are
    // zero, no routing stream passes the click.
    val payUpcomingS = payRequestS
            .mapToLatestFrom(Observables.combineLatest(outstandingChargesAccumulatedS, upcomingChargesAccumulatedS))
            .filter { (toPayFromOutstanding, toPayFromUpcoming) ->
                toPayFromOutstanding.toPay.isZero() && toPayFromUpcoming.toPay > ZERO
            }
            .map { User.Account.Contract.PayUpcoming }
            .shareEventsForever()

    // Case three: when both totals are above zero, no payment event is sent; the dialog opens
    // instead, showing the upcoming amount and its localized due date.
    val showPaymentDialogS = payRequestS
            .mapToLatestFrom(Observables.combineLatest(outstandingChargesAccumulatedS, upcomingChargesAccumulatedS))
            .filter { (toPayFromOutstanding, toPayFromUpcoming) ->
                toPayFromOutstanding.toPay > ZERO && toPayFromUpcoming.toPay > ZERO
            }
            .map { (_, upcoming) ->
                ChoosePaymentsDialog.State(amount = upcoming.formatAmount(), dueDate = upcoming.dueDate?.getDisplayLocalizedDate())
                        .optional
            }
            .shareEventsForever()

    // Dialog starts closed and closes when either payment choice is made or HideDialog arrives; a
    // routed single-payment click neither opens nor closes it.
    val dialogS = Observable.merge(
            showPaymentDialogS,
            Observable.merge(payOffOutstandingS, payOffOutstandingAndUpcomingS, eventS.ofType<ContractDetails.Event.HideDialog>())
                    .map { (null as ChoosePaymentsDialog.State?).optional }
                    .startWith((null as ChoosePaymentsDialog.State?).optional))
            .shareStatesForever()

    val redirectFromPaymentGateS = eventS.ofType<ContractDetails.Event.RedirectFromPaymentGate>()
            .map { User.Account.Contract.RedirectFromPayment }
            .shareEventsForever()

    val dismissPaymentS = eventS.ofType<ContractDetails.Event.DismissPayment>()
            .map { User.Account.Contract.DismissPayment }
            .shareEventsForever()

    val retryPaymentS = eventS.ofType<ContractDetails.Event.RetryPayment>()
            .map { User.Account.Contract.RetryPayment }
            .shareEventsForever()

    // Every outward request leaves through this one merged stream; a new event stream must be
    // added here to reach the app.
    val eventsS = Observable.mergeArray<AppEvent>(
            checkFreezeAvailableS,
            freezeContractS,
            dismissPaymentS,
            payOffOutstandingAllS,
            payOffOutstandingAndUpcomingS,
            payUpcomingS,
            redirectFromPaymentGateS,
            refreshS,
            retryPaymentS
    )

    // Seeded with false so the section stays hidden until charges arrive.
    val outstandingChargesVisibleS = outstandingChargesAccumulatedS
            .map { it.toPay.isNotZero() }
            .startWith(false)
            .shareStatesForever()

    val upcomingChargesVisibleS = upcomingChargesAccumulatedS
            .map { it.toPay.isNotZero() }
            .startWith(false)
            .shareStatesForever()

    // Unseeded, so the combined state emits nothing until feature settings have emitted once.
    val paymentFeatureEnabledS = featureSettingsS.map { it.enabled(PAYMENTS_CONTRACT) }

    // Upcoming payments show only when there is no outstanding amount: upcoming true and
    // outstanding false gives true, and both true gives false. It is recomputed only when upcoming
    // visibility emits, not when outstanding visibility changes alone.
    val upcomingS = upcomingChargesVisibleS
            .withLatestFrom(outstandingChargesVisibleS, BiFunction<Boolean, Boolean, Boolean> { upcoming, outstanding -> upcoming && !outstanding })
            .startWith(false)
            .shareStatesForever()

    val isContractFreezeAvailableWithStartS = isContractFreezeAvailableS.startWith(false)

    // Emits only after every source has emitted at least once. Both visibility flags are also
    // gated by the payments feature setting. State arguments are positional, so swapping the two
    // neighbouring booleans (freeze available, busy) would still compile.
    val stateS = Observables.combineLatest(
            selectedContractStateS,
            outstandingChargesAccumulatedS,
            upcomingChargesAccumulatedS,
            outstandingChargesVisibleS,
            upcomingS,
            dialogS,
            refreshingStateS,
            paymentFeatureEnabledS,
            isContractFreezeAvailableWithStartS
    ) { selectedContract, outstandingChargesAccumulated, nextPayment, areOutstandingChargesVisible, areUpcomingPaymentsVisible, dialog, isBusy, isPaymentFeatureEnabled, isContractFreezeAvailable ->
        ContractDetails.State(
                selectedContract.value,
                outstandingChargesAccumulated,
                nextPayment,
                areOutstandingChargesVisible && isPaymentFeatureEnabled,
                areUpcomingPaymentsVisible && isPaymentFeatureEnabled,
                dialog.value,
                isContractFreezeAvailable,
                isBusy
        )
    }
            .shareStatesForever()

    // First is the view state, second the app events to dispatch.
    return stateS to eventsS
}


/**
 * Sums toPay starting from ZERO and takes currency, status and due date from the first charge
 * only. An empty list gives toPay 0, null currency and due date, and NothingToPay. If the first
 * charge's status is null, the fallback is NothingToPay when the sum is zero and Unknown
 * otherwise; e.g. charges of 10 and 5.50 give toPay 15.50 in the first charge's currency.
 */
fun List<ContractCharge>.accumulate() = AccumulatedCharges(
        toPay = map { it.toPay }.fold(ZERO) { acc, value -> acc.add(value) },
        currencyIso = map { it.currencyIso }.firstOrNull(),
        paymentStatus = map { it.paymentStatus }.firstOrNull() ?: if (map { it.toPay }.fold(ZERO) { acc, value -> acc.add(value) }.isZero()) PaymentStatus.NothingToPay else PaymentStatus.Unknown,
        dueDate = firstOrNull()?.dueDate
)
