/*
 * Turns the app's auth, account, company and busy streams, plus the membership screen's UI events,
 * into a stream of screen states and a stream of app events. membershipModel only unpacks the app
 * model output and hands its streams to membershipModelImpl, which does the work. Remote accounts
 * are narrowed to those of visible companies, and that list feeds both the StartNow handling and
 * the state, where getStage picks the stage to show. Each UI event type maps to its own app event
 * stream, and these are merged into one.
 */
package com.talsatro.perfectgym.membership

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.account.isUserAGuest
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun membershipModel(
    appModelOutput: AppModelOutput,
    eventS: Observable<Membership.Event>
): Pair<Observable<Membership.State>, Observable<AppEvent>> =
    membershipModelImpl(
        appModelOutput.auth.providedEmailS,
        appModelOutput.auth.providedPasswordS,
        appModelOutput.account.userAccountS,
        appModelOutput.account.allRemoteAccountsS,
        appModelOutput.companies.visibleCompaniesS,
        appModelOutput.isBusyS,
        appModelOutput.auth.authInProgressS,
        eventS
    )

fun membershipModelImpl(
        providedEmailS: Observable<String>,
        providedPasswordS: Observable<Optional<String>>,
        userAccountS: Observable<Optional<DbAccount>>,
        remoteAccountsS: Observable<List<RemoteAccountDetails>>,
        visibleCompaniesS: Observable<List<DbCompany>>,
        isBusyS: Observable<Boolean>,
        authInProgressS: Observable<Boolean>,
        eventS: Observable<Membership.Event>
): Pair<Observable<Membership.State>, Observable<AppEvent>> {
    // Company ids go into a set so that filtering each remote account is a hash lookup rather than
    // a list scan.
    val visibleCompaniesIdsS = visibleCompaniesS.map { it.map { it.id }.toHashSet() }
    val availableMembershipsS = Observable
            .combineLatest(remoteAccountsS, visibleCompaniesIdsS,
                    BiFunction { remoteAccounts: List<RemoteAccountDetails>, companiesIds: HashSet<Long> ->
                        remoteAccounts.filter { companiesIds.contains(it.companyId) }
                    })
            .map { it.map { Membership.AvailableMembership(it.id, it.companyName, it.companyPhotoUrl) } }
    // Shared because both the StartNow stream and the state stream read the available memberships.
    val sharedAvailableMembershipsS = availableMembershipsS.shareStatesForever()
    // StartNow picks the first available membership, so with two memberships the first listed is
    // selected; an empty list gives a null id, which is wrapped and then filtered out, so nothing
    // is emitted.
    val startNowRemoteIdS = eventS
            .ofType<Membership.Event.StartNow>()
            .mapToLatestFrom(sharedAvailableMembershipsS)
            .map { it.firstOrNull()?.id.optional }.filterNotNull()
    val selectMembershipS = eventS
            .ofType<Membership.Event.SelectMembership>()
            .map { it.id }
            .mergeWith(startNowRemoteIdS)
            .map { AppEvent.User.Account.SelectRemoteAccount(it) }
    val discoverAsAGuestS = eventS
            .ofType<Membership.Event.DiscoverAsAGuest>()
            .map { AppEvent.User.ChooseScreen(screen = Screen.MAP, clear = true) }
    // One Refresh emits two refresh requests in order: remote accounts first, then account
    // settings.
    val refreshS = eventS
            .ofType<Membership.Event.Refresh>()
            .flatMap { Observable.just(AppEvent.User.Refresh(DataType.RemoteAccounts),
                                AppEvent.User.Refresh(DataType.AccountSettings)) }
    val findMembershipS = eventS
            .ofType<Membership.Event.FindMembership>()
            .map { AppEvent.User.ChooseScreen(Screen.FIND_MEMBERSHIP_COMPANIES) }
    val checkWhyNotFoundS = eventS.
            ofType<Membership.Event.CheckWhyNotFound>()
            .map { AppEvent.User.Account.CheckWhyNoMembershipFound }
    val backS = eventS.ofType<Membership.Event.Back>().map { AppEvent.User.ChooseScreen(BACK) }
    val refreshWLS = eventS.ofType<Membership.Event.RefreshWL>()
    val providedCredentialsS = Observables.combineLatest(providedEmailS, providedPasswordS)
    // Each RefreshWL logs in again with the latest provided email and password, using an empty
    // password when none is held.
    val refreshWLEventS = refreshWLS.mapToLatestFrom(providedCredentialsS)
            .map { Pair(it.first, it.second.value ?: "") }
            .map { AppEvent.User.Auth.Login(it.first, it.second) }

    val resendActivationLinkWLS = eventS.ofType<Membership.Event.ResendActivationLinkWL>()
    val providedCredentialsFroRegisterS = Observables.combineLatest(providedEmailS, providedPasswordS)
    // Sends Register with two empty leading arguments, then the latest email and the password, or
    // an empty string when there is no password.
    val resendActivationLinkWLEventS = resendActivationLinkWLS.mapToLatestFrom(providedCredentialsFroRegisterS)
            .map { AppEvent.User.Auth.Register("", "", it.first, it.second.value ?: "") }
    val openEmailAppS = eventS.ofType<Membership.Event.OpenEmailApp>().map { AppEvent.System.OpenEmailClient }
    val resendActivationLinkS = eventS.ofType<Membership.Event.ResendActivationLink>()
            .map { AppEvent.User.Auth.ResendConfirmationLink }

    val eventsS: Observable<AppEvent> = Observable.mergeArray(selectMembershipS, discoverAsAGuestS, refreshS,
            findMembershipS, backS, refreshWLEventS, resendActivationLinkWLEventS, openEmailAppS,
            resendActivationLinkS, checkWhyNotFoundS)

    // combineLatest emits only after every source has emitted, so the email and account streams
    // are seeded to let a state appear before they emit; the other three sources are not seeded,
    // so the state waits for them.
    val emailS = providedEmailS.startWith("")
    val userAccountWithDefaultS = userAccountS.startWith(emptyList())
    // Merging keeps whichever flag emitted last rather than combining them with OR: isBusy true
    // followed by authInProgress false yields false.
    val isInProgressS = isBusyS.mergeWith(authInProgressS)

    val stateS: Observable<Membership.State> = Observables.combineLatest(
            emailS,
            userAccountWithDefaultS,
            remoteAccountsS,
            sharedAvailableMembershipsS,
            isInProgressS,
            { email, optionalAccount, remoteAccounts, availableMemberships, isInProgress ->
                val account = optionalAccount.value
                // Guest status is judged from all remote accounts, while the stage uses only those
                // of visible companies.
                val userAGuest = isUserAGuest(account, remoteAccounts)
                val stage = getStage(account, availableMemberships)
                Membership.State(userAGuest, stage, availableMemberships, isInProgress, email)
            }
    )
    return Pair(stateS, eventsS)
}

/**
 * Without an account, or with an unconfirmed email, the stage is EMAIL_NOT_CONFIRMED regardless of
 * memberships. Otherwise it follows the count of available memberships: 0 gives
 * NO_MEMBERSHIP_FOUND, 1 gives ONE_MEMBERSHIP_FOUND and 3 gives MANY_MEMBERSHIPS_FOUND.
 */
private fun getStage(
        userAccount: DbAccount?,
        availableMemberships: List<Membership.AvailableMembership>): Membership.Stage? =
        if (userAccount != null && userAccount.isEmailConfirmed) {
            when {
                availableMemberships.isEmpty() -> Membership.Stage.NO_MEMBERSHIP_FOUND
                availableMemberships.size == 1 -> Membership.Stage.ONE_MEMBERSHIP_FOUND
                availableMemberships.size > 1 -> Membership.Stage.MANY_MEMBERSHIPS_FOUND
                else -> null
            }
        } else {
            Membership.Stage.EMAIL_NOT_CONFIRMED
        }
