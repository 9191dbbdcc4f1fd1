/*
 * Turns referral data and user events into screen state plus app events. Referral details and the
 * generate-in-progress flag are combined into one state whose item list is grouped under status
 * headers. Screen events are translated one to one into app-level events. The first function only
 * pulls the two input streams out of the app model output and passes them to the second.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.Referral
import com.talsatro.perfectgym.data.ReferralsDetails
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Takes the referrals streams from the app model output; the returned pair holds the state stream
 * first and the outgoing event stream second.
 */
fun referralsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Referrals.Event>): Pair<Observable<Referrals.State>, Observable<AppEvent>> {
    val referralsOutput = appModelOutput.referrals

    return referralsModelImpl(
        referralsDetailsS = referralsOutput.referralsDetailsS,
        generateReferralInProgress = referralsOutput.referralsInProgressS,
        eventS = eventS
    )
}

fun referralsModelImpl(referralsDetailsS: Observable<ReferralsDetails>,
                       generateReferralInProgress: Observable<Boolean>,
                       eventS: Observable<Referrals.Event>): Pair<Observable<Referrals.State>, Observable<AppEvent>> {

    // combineLatest emits only after both streams have emitted once, then rebuilds the whole item
    // list whenever either of them emits.
    val stateS = Observables.combineLatest(referralsDetailsS, generateReferralInProgress)
    { referralsDetails, generateInProgress ->

        val referrals = referralsDetails.referrals

        // Referrals with an unknown status are dropped first, so the fold's indexes refer to the
        // filtered list that shouldAddHeader inspects.
        val referralItems = referrals
            .mapNotNull { getToItem(it) }
            .let { items ->
                items.foldIndexed(mutableListOf<ReferralsItem>()) { index: Int, list: MutableList<ReferralsItem>, currentReferralItem ->
                    if (index.shouldAddHeader(currentReferralItem, items)) list.add(ReferralsHeaderItem(currentReferralItem.status.headerRes))
                    list.add(currentReferralItem)
                    list
                }
            }

        Referrals.State(referralItems, referralsDetails.prizes, referralsDetails.rule, generateInProgress)
    }

    val events = Observable.merge<AppEvent>(
        eventS.ofType(Referrals.Event.Refresh::class.java).map { AppEvent.User.Refresh(DataType.Referrals) },
        eventS.ofType(Referrals.Event.GenerateReferral::class.java).map { AppEvent.User.Referrals.Generate },
        eventS.ofType(Referrals.Event.PrizeClick::class.java).map { AppEvent.User.Referrals.ChooseReferralPrizeDetails(it.id) }
    )

    return stateS to events
}

/**
 * A header goes before the first item and wherever an item's status differs from the previous
 * item's. CONTRACT_SIGNED gets one only if the previous status differs and no item in the list is
 * CLUB_VISITED. For example, [INVITATION_SENT, CLUB_VISITED, CONTRACT_SIGNED] gets headers before
 * the first two items only.
 */
private fun Int.shouldAddHeader(referral: ReferralItem, referralItems: List<ReferralItem>): Boolean =
    when {
        this == 0 -> true
        else -> {
            val previousItemStatus = referralItems[this - 1].status
            when {
                previousItemStatus == referral.status || referral.status == ReferralStatus.CONTRACT_SIGNED -> {
                    when {
                        referral.status == ReferralStatus.CONTRACT_SIGNED -> previousItemStatus != referral.status && referralItems.none { it.status == ReferralStatus.CLUB_VISITED }
                        else -> false
                    }
                }
                else -> true
            }
        }
    }

/**
 * Returns null for an unknown status. The name is the first plus last name when a last name is
 * present, otherwise the first name alone.
 */
private fun getToItem(referral: Referral): ReferralItem? {
    val status = referral.getGetStatus() ?: return null
    val fullName = referral.refereeLastName?.let { "${referral.refereeFirstName} $it" } ?: referral.refereeFirstName
    return ReferralItem(
        id = referral.id,
        name = fullName,
        club = referral.clubName,
        status = status
    )
}
