/*
 * Gathers the output streams of every feature into one AppModelOutput value that readers pick
 * streams from. It also adds small helpers: a guest flag built from account streams, and
 * translated labels for the club game enums. The labels are looked up through DI.translate when
 * read, so they follow the current translations.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.home.appmodels.HomeClubAppOutput
import com.talsatro.perfectgym.onlinejoin.OnlineJoinAppModelOutput
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import org.threeten.bp.Instant
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.account.isUserAGuest
import io.reactivex.rxkotlin.Observables

fun AccountAppOutput.isGuestS(): Observable<Boolean> {
    // combineLatest emits only after both streams have emitted once, then again whenever either
    // changes. component1 passes the first part of the account value to isUserAGuest.
    return Observables.combineLatest(userAccountS, activeRemoteAccountsS) { account, accounts -> isUserAGuest(account.component1(), accounts) }
}

/**
 * The when has no else branch, so every ClubGameType value needs a case here for this to compile.
 */
val ClubGameType.translated: String
    get() = when (this) {
        ClubGameType.CHALLENGE -> DI.translate(R.string.android_club_games_challenge)
        ClubGameType.COMPETITION -> DI.translate(R.string.android_club_games_competition)
    }

/**
 * As with ClubGameType, each ClubGameDetailType value needs its own branch for the when to
 * compile.
 */
fun ClubGameDetailType.getTranslated(): String {
    return when (this) {
        ClubGameDetailType.RULES -> DI.translate(R.string.android_club_games_detail_rules)
        ClubGameDetailType.PRIZES -> DI.translate(R.string.android_club_games_detail_prizes)
        ClubGameDetailType.DESCRIPTION -> DI.translate(R.string.android_club_games_detail_description)
    }
}

/**
 * Holds streams, not current values, and as a data class it compares and copies by all fields.
 * Fields ending in S are observables. The current time is offered at four tick rates: one minute,
 * ten minutes, fifteen minutes and one day.
 */
data class AppModelOutput(
    val account: AccountAppOutput,
    val activities: ActivitiesAppOutput,
    val auth: AuthAppOutput,
    val appType: AppTypeAppOutput,
    val bookedPt: BookedPtAppOutput,
        val buyContract: BuyContractAppOutput,
        val buyProducts: BuyProductsAppOutput,
        val checkIn: CheckInAppOutput,
        val chosenClub: ChooseClubAppOutput,
        val classes: ClassesAppOutput,
        val classRemindersAppOutput: ClassRemindersAppOutput,
        val clubs: ClubsAppOutput,
        val companies: CompaniesAppOutput,
        val companyAvailable: CompanyAvailableAppOutput,
        val contractFreeze: ContractFreezeAppOutput,
        val contractPayments: ContractPaymentsAppOutput,
        val discountedPrices: DiscountedPricesAppOutput,
        val familyMembers: FamilyMembersAppOutput,
        val favouriteClasses: FavouriteClassesAppOutput,
        val favourites: FavouritesSettingsAppOutput,
        val goals: GoalAppOutput,
        val homeClub: HomeClubAppOutput,
        val integrations: IntegrationsAppOutput,
        val notifications: NotificationsAppOutput,
        val onlineJoin: OnlineJoinAppModelOutput,
        val perfectScore: PerfectScoreAppOutput,
        val personalTrainings: PtAppOutput,
        val products: ProductsAppOutput,
        val rateApp: RateAppAppOutput,
    val referrals: ReferralsAppOutput,
        val settings: SettingsAppOutput,
        val trainers: TrainersAppOutput,
        val commandS: Observable<AppCommand>,
        val currentTimeOneMinuteS: Observable<Instant>,
        val currentTimeTenMinutesS: Observable<Instant>,
        val currentTimeFifteenMinutesS: Observable<Instant>,
    val currentTimeOneDayS: Observable<Instant>,
    val failureS: Observable<Failure>,
    val isBusyS: Observable<Boolean>,
    val isNetworkAvailableS: Observable<Boolean>,
        val locationS: Observable<Optional<Location>>,
        val moduleS: Observable<Module>,
        val inAppUpdateAppOutput: InAppUpdateAppOutput,
        val showOnlineJoinPopupS: Observable<Unit>,
        val unitsS: Observable<Units>
)
