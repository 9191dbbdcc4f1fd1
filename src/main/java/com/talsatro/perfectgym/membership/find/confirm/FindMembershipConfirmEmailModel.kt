/*
 * Turns the confirm-email screen's UI events, together with account, company and progress streams,
 * into a pair: a screen state stream and a stream of app events. Each button event maps to its own
 * app event. Resend asks to discover a remote account for the latest email and company id, Skip
 * opens the map, and Open email launches the email client. Refresh and Continue both request a
 * remote-accounts refresh, and Continue also opens home. Separately, an account-selection event is
 * emitted whenever the active remote accounts contain one for the selected company.
 */
package com.talsatro.perfectgym.membership.find.confirm

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Only picks the needed streams out of the app model output, so the impl can be driven by plain
 * observables.
 */
fun findMembershipConfirmEmailModel(
    appModelOutput: AppModelOutput,
    eventS: Observable<FindMembershipConfirmEmail.Event>
) = findMembershipConfirmEmailModelImpl(
    findMembershipProvidedEmailS = appModelOutput.account.findMembershipProvidedEmailS,
    remoteAccountsS = appModelOutput.account.activeRemoteAccountsS,
    selectedCompanyS = appModelOutput.companies.selectedCompanyS,
    discoverRemoteAccountInProgressS = appModelOutput.account.discoverRemoteAccountInProgressS,
    refreshRemoteAccountsInProgressS = appModelOutput.account.refreshRemoteAccountsInProgressS,
    selectRemoteAccountInProgressS = appModelOutput.account.selectRemoteAccountInProgressS,
    eventS = eventS
)

fun findMembershipConfirmEmailModelImpl(
    findMembershipProvidedEmailS: Observable<String>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    selectedCompanyS: Observable<DbCompany>,
    discoverRemoteAccountInProgressS: Observable<Boolean>,
    refreshRemoteAccountsInProgressS: Observable<Boolean>,
    selectRemoteAccountInProgressS: Observable<Boolean>,
    eventS: Observable<FindMembershipConfirmEmail.Event>
): Pair<Observable<FindMembershipConfirmEmail.State>, Observable<AppEvent>> {

    val emailS = findMembershipProvidedEmailS.shareStatesForever()
    // Deduplicated so that re-emitting the same company does not retrigger the account selection
    // below.
    val companyIdS = selectedCompanyS.map { it.id }.distinctUntilChanged().shareStatesForever()
    // Emits on each email emission, paired with the latest company id; by withLatestFrom rules,
    // emails arriving before any company id are dropped.
    val emailWithCompanyIdS = findMembershipProvidedEmailS.withLatestFrom(companyIdS).shareStatesForever()

    val resendActivationS = eventS
        .ofType<FindMembershipConfirmEmail.Event.ResendActivationLink>()
        .mapToLatestFrom(emailWithCompanyIdS)
        .map<AppEvent> { (email, companyId) ->
            AppEvent.User.Account.DiscoverRemoteAccount(email, companyId)
        }

    val skipS = eventS
        .ofType<FindMembershipConfirmEmail.Event.Skip>()
        .map { AppEvent.User.ChooseScreen(Screen.MAP, stack = true, clear = true) }

    val openEmailS = eventS
        .ofType<FindMembershipConfirmEmail.Event.OpenEmailApp>()
        .map { AppEvent.System.OpenEmailClient }

    val refreshS = eventS.ofType<FindMembershipConfirmEmail.Event.Refresh>()
    val continueS = eventS.ofType<FindMembershipConfirmEmail.Event.Continue>()
    // A Continue event also produces the HOME screen event below, so one tap yields two app
    // events.
    val refreshRemoteAccountsEventS = Observable.merge(refreshS, continueS).map { AppEvent.User.Refresh(DataType.RemoteAccounts) }
    val refreshEventsS = refreshRemoteAccountsEventS.shareEventsForever()

    val continueScreenS = eventS
        .ofType<FindMembershipConfirmEmail.Event.Continue>()
        .map { AppEvent.User.ChooseScreen(Screen.HOME, stack = true, clear = true) }
    val continueScreenEventsS = continueScreenS.shareEventsForever()

    val accountsS = remoteAccountsS.distinctUntilChanged()
    // Re-evaluated when either the accounts list or the company id changes, and emits only when a
    // match exists. For example, with accounts A(company 1), B(company 2) and C(company 2) and
    // company 2 selected, B's id is selected.
    val selectRemoteAccountS = Observables
        .combineLatest(accountsS, companyIdS) { accounts, companyId -> accounts.filter { it.companyId == companyId } }
        .filter { it.isNotEmpty() }
        .map { it.first() }
        .map<AppEvent> { it.let { AppEvent.User.Account.SelectRemoteAccount(it.id) } }
        .shareEventsForever()

    // Holds whichever of the three flags emitted most recently, not their OR: discover true
    // followed by refresh false gives false. startWith(false) lets state appear before any flag
    // emits.
    val isBusyS = Observable.merge(
        discoverRemoteAccountInProgressS,
        refreshRemoteAccountsInProgressS,
        selectRemoteAccountInProgressS
    ).startWith(false)

    val eventsS: Observable<AppEvent> = Observable.mergeArray(
        skipS,
        continueScreenEventsS,
        openEmailS,
        refreshEventsS,
        resendActivationS,
        selectRemoteAccountS
    )
    // No state is emitted until the email stream has produced a value; after that, each busy or
    // email change rebuilds the state.
    val stateS = Observables.combineLatest(
        isBusyS,
        emailS
    ) { isBusy, email -> FindMembershipConfirmEmail.State(isBusy, email) }
    return stateS to eventsS
}
