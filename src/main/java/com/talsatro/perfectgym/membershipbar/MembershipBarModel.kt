/*
 * Derives the membership bar's state stream and the app events it sends from account data and bar
 * events. Whether a company is selected and whether the e-mail is confirmed are joined with
 * combineLatest. No state is emitted until both sources have emitted once, and each later emission
 * recomputes it. Each button click maps to a profile-validation app event.
 */
package com.talsatro.perfectgym.membershipbar

import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun membershipBarModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<MembershipBar.Event>
): Pair<Observable<MembershipBar.State>, Observable<AppEvent>> = membershipBarModelImpl(
    remoteAccountsS = appModelOutput.account.activeRemoteAccountsS,
    userAccountS = appModelOutput.account.userAccountS,
    eventS = eventS
)

fun membershipBarModelImpl(
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    userAccountS: Observable<Optional<DbAccount>>,
    eventS: Observable<MembershipBar.Event>
): Pair<Observable<MembershipBar.State>, Observable<AppEvent>> {

    // True once mapToSelectedCompanyId yields an Optional holding a non-null value.
    val isMembershipSelectedS = remoteAccountsS
        .mapToSelectedCompanyId()
        .map { it.value != null }

    // A missing account counts as unconfirmed, so an empty Optional leads to EmailNotConfirmed.
    val isEmailConfirmedS = userAccountS
        .map { it.value?.isEmailConfirmed ?: false }

    // An unconfirmed e-mail takes precedence over a missing membership
    val stateS = Observables.combineLatest(isMembershipSelectedS, isEmailConfirmedS) { isMembershipSelected, isEmailConfirmed ->
        when {
            !isEmailConfirmed -> MembershipBar.State.EmailNotConfirmed
            !isMembershipSelected -> MembershipBar.State.MembershipNotSelected
            else -> MembershipBar.State.Hidden
        }
    }
    val buttonClickS = eventS.ofType(MembershipBar.Event.ButtonClick::class.java)

    return stateS to buttonClickS.map<AppEvent> {
        AppEvent.User.Account.ValidateUserProfile
    }
}
