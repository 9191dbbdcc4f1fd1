/*
 * Turns app events and many "in progress" flags into one stream of Navigate commands and one
 * app-busy state. Each in-progress flag is paired with a completion signal, built by
 * afterTrueAndFalseInOrderS or afterEachOneInOrderS. holdTrueUntil keeps the flag high until that
 * signal fires. The held flags are combined into isAppBusyS. composeNavigateS then uses isAppBusyS
 * to gate leaving the splash screen, and uses the completion signals to time automatic screen
 * changes, merging them with per-event navigations. Both outputs are shared streams, so every
 * subscriber observes the same emissions.
 */
package com.talsatro.perfectgym.navigation

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.Screen.*
import com.talsatro.perfectgym.firstScreen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.System.StartApplication
import com.talsatro.perfectgym.data.AppEvent.User.Account.ChooseMembershipCompany
import com.talsatro.perfectgym.data.AppEvent.User.Activities.ChooseActivityDetails
import com.talsatro.perfectgym.data.AppEvent.User.ChooseModule
import com.talsatro.perfectgym.data.AppEvent.User.ChooseScreen
import com.talsatro.perfectgym.data.AppEvent.User.Classes.ChooseClassesOfTypeDetails
import com.talsatro.perfectgym.data.AppEvent.User.Classes.ChooseClubClasses
import com.talsatro.perfectgym.data.AppEvent.User.Clubs.ChooseClubDetails
import com.talsatro.perfectgym.data.AppEvent.User.Clubs.ChoosePhoto
import com.talsatro.perfectgym.data.AppEvent.User.Games.ChooseChallenge
import com.talsatro.perfectgym.data.AppEvent.User.Games.ChooseCompetition
import com.talsatro.perfectgym.data.AppEvent.User.Games.ChooseGameDetail
import com.talsatro.perfectgym.data.AppEvent.User.RateClasses
import com.talsatro.perfectgym.data.AppEvent.User.Referrals.ChooseReferralPrizeDetails
import com.talsatro.perfectgym.data.AppEvent.User.Trainers.ChooseTrainerDetails
import com.talsatro.perfectgym.data.AppEvent.User.Trainers.PtChooseTrainerDetails
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.afterTimeSpentOnScreen
import com.talsatro.perfectgym.data.ofSelectedClasses
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.DEFAULT_DELAY_AFTER
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

/**
 * Builds the completion signals, the busy state and the navigation stream. delayAfter, in
 * milliseconds, is reused for three things: the settle delay in afterTrueAndFalseInOrderS, the
 * logout delay, and the busy-state debounce.
 */
fun navigationAppModel(
    eventS: Observable<AppEvent>,
    verifyEmailActionS: Observable<ApiResult.Success<String>>,
    isUserAuthorizedS: Observable<Boolean>,
    isRemoteAccountSelectedS: Observable<Boolean>,
    selectedRemoteAccountChangedS: Observable<Unit>,
    isEmailConfirmedS: Observable<Optional<Boolean>>,
    loginInProgress: Observable<Boolean>,
    authInProgressS: Observable<Boolean>,
    updateAccountInProgressS: Observable<Boolean>,
    updateRemoteAccountsInProgressS: Observable<Boolean>,
    selectRemoteAccountInProgressS: Observable<Boolean>,
    bookingInProgressS: Observable<Boolean>,
    joinGameInProgressS: Observable<Boolean>,
    dropChallengeInProgressS: Observable<Boolean>,
    leaveCompetitionInProgressS: Observable<Boolean>,
    connectIntegrationInProgressS: Observable<Boolean>,
    disconnectIntegrationInProgressS: Observable<Boolean>,
    createGoalInProgressS: Observable<Boolean>,
    refreshDataResultS: Observable<FetchDataResult<out Any>>,
    logoutS: Observable<Unit>,
    isCompanyActiveS: Observable<Boolean>,
    isCompanyVisibleInUniversalS: Observable<Boolean>,
    isUniversalS: Observable<Boolean>,
    isFacilityBookingInProgressS: Observable<Boolean>,
    isFavouriteClassesInProgress: Observable<Boolean>,
    isFamilyBookingInProgressS: Observable<Boolean>,
    isBuyContractInProgress: Observable<Boolean>,
    scheduler: Scheduler,
    delayAfter: Long = 100
): NavigationAppModelOutput {

    // Each of these signals is built from its own flag rising to true and loginInProgress, not the
    // operation's own flag, falling to false afterwards.
    val afterLoginS = afterTrueAndFalseInOrderS(authInProgressS, loginInProgress, scheduler, delayAfter)
    val afterUpdateAccountS = afterTrueAndFalseInOrderS(updateAccountInProgressS, loginInProgress, scheduler, delayAfter)
    val afterUpdateRemoteAccountsS = afterTrueAndFalseInOrderS(updateRemoteAccountsInProgressS, loginInProgress, scheduler, delayAfter)
    // Only ValidateUserProfile events are considered, each paired with a later change of
    // loginInProgress to false.
    val afterValidateUserProfileAndRefreshS = eventS.ofType<AppEvent.User.Account.ValidateUserProfile>()
            .afterEachOneInOrderS(loginInProgress.distinctUntilChanged().filter { !it }, scheduler)
    // Delays logout by delayAfter on the given scheduler before it triggers the LOGIN navigation
    // in composeNavigateS.
    val afterLogoutS = logoutS.delay(delayAfter, TimeUnit.MILLISECONDS, scheduler)

    // Fires either when a remote account goes from not selected to selected, or directly whenever
    // selectedRemoteAccountChangedS emits.
    val afterSelectRemoteAccountS = Observable.merge(
            isRemoteAccountSelectedS
                    .filter { !it }
                    .afterEachOneInOrderS(isRemoteAccountSelectedS.filter { it }, scheduler),
            selectedRemoteAccountChangedS)

    // Pairs authInProgressS turning true with a later refresh result; only FetchDataResult.Success
    // results pass, so failed refreshes never trigger the start-screen navigation.
    val afterSuccessfulRefreshS = authInProgressS
            .filter { it }
            .afterEachOneInOrderS(refreshDataResultS.filter { it is FetchDataResult.Success }, scheduler)
            .shareEventsForever()

    val afterBookingS = afterTrueAndFalseInOrderS(bookingInProgressS, loginInProgress, scheduler, delayAfter)
    val afterJoinGameS = afterTrueAndFalseInOrderS(joinGameInProgressS, loginInProgress, scheduler, delayAfter)
    val afterDropChallengeS = afterTrueAndFalseInOrderS(dropChallengeInProgressS, loginInProgress, scheduler, delayAfter)
    val afterLeaveCompetitionS = afterTrueAndFalseInOrderS(leaveCompetitionInProgressS, loginInProgress, scheduler, delayAfter)
    val afterConnectIntegrationS = afterTrueAndFalseInOrderS(connectIntegrationInProgressS, loginInProgress, scheduler, delayAfter)
    val afterDisconnectIntegrationS = afterTrueAndFalseInOrderS(disconnectIntegrationInProgressS, loginInProgress, scheduler, delayAfter)
    val afterCreateGoalS = afterTrueAndFalseInOrderS(createGoalInProgressS, loginInProgress, scheduler, delayAfter)

    // Busy if any of the 16 inputs is true. The combiner receives untyped values, hence the
    // Boolean cast. combineLatest emits nothing until every input has emitted once, so
    // startWith(false) supplies an initial not-busy value. The debounce hides short flickers. For
    // example, with delayAfter 100, true then false 40 ms apart yields only false, 100 ms after
    // the last change. The last four inputs are used raw, without a completion hold.
    val isAppBusyS = Observable.combineLatest(listOf(
            loginInProgress,
            holdTrueUntil(authInProgressS, afterLoginS),
            holdTrueUntil(updateAccountInProgressS, afterUpdateAccountS),
            holdTrueUntil(updateRemoteAccountsInProgressS, afterUpdateRemoteAccountsS),
            holdTrueUntil(selectRemoteAccountInProgressS, afterSelectRemoteAccountS),
            holdTrueUntil(bookingInProgressS, afterBookingS),
            holdTrueUntil(joinGameInProgressS, afterJoinGameS),
            holdTrueUntil(dropChallengeInProgressS, afterDropChallengeS),
            holdTrueUntil(leaveCompetitionInProgressS, afterLeaveCompetitionS),
            holdTrueUntil(connectIntegrationInProgressS, afterConnectIntegrationS),
            holdTrueUntil(disconnectIntegrationInProgressS, afterDisconnectIntegrationS),
            holdTrueUntil(createGoalInProgressS, afterCreateGoalS),
            isFacilityBookingInProgressS,
            isFamilyBookingInProgressS,
            isFavouriteClassesInProgress,
            isBuyContractInProgress
    )) { it.any { it as Boolean } }
            .startWith(false)
            .debounce(delayAfter, TimeUnit.MILLISECONDS, scheduler)
            .distinctUntilChanged()
            .logAny("isAppBusyS", level = LogLevel.VERBOSE)
            .shareStatesForever()


    // Only the completion signals that drive navigation are passed on. The others only affect
    // isAppBusyS.
    val navigateS = composeNavigateS(
            eventS,
            isCompanyActiveS,
            isCompanyVisibleInUniversalS,
            verifyEmailActionS,
            isUserAuthorizedS,
            isRemoteAccountSelectedS,
            isEmailConfirmedS,
            isAppBusyS,
            isUniversalS,
            afterSuccessfulRefreshS,
            afterValidateUserProfileAndRefreshS,
            afterJoinGameS,
            afterDisconnectIntegrationS,
            afterCreateGoalS,
            afterSelectRemoteAccountS,
            afterLogoutS,
            scheduler
    )

    // Both values come from the shared streams built above.
    return NavigationAppModelOutput(navigateS, isAppBusyS)
}

/**
 * Merges several navigation sources into one stream: start-screen choices driven by session state,
 * the logout reset, the email-verification action, and one mapping per user event type.
 */
fun composeNavigateS(
    eventS: Observable<AppEvent>,
    isCompanyActiveS: Observable<Boolean>,
    isCompanyVisibleInUniversalS: Observable<Boolean>,
    verifyEmailActionS: Observable<ApiResult.Success<String>>,
    isUserAuthorizedS: Observable<Boolean>,
    isRemoteAccountSelectedS: Observable<Boolean>,
    isEmailConfirmedS: Observable<Optional<Boolean>>,
    isAppBusyS: Observable<Boolean>,
    isUniversalS: Observable<Boolean>,
    afterAuthorizeAndSuccessfulRefreshS: Observable<Unit>,
    afterValidateUserProfileAndRefreshS: Observable<Unit>,
    afterJoinGameAndRefreshS: Observable<Unit>,
    afterDisconnectIntegrationAndRefreshS: Observable<Unit>,
    afterCreateGoalAndRefreshS: Observable<Unit>,
    afterSelectRemoteAccountS: Observable<Unit>,
    afterLogoutS: Observable<Unit>,
    scheduler: Scheduler
): Observable<Navigate> {

    // Leaves the splash screen only once the app is no longer busy
    val afterSplashS = eventS
            .afterTimeSpentOnScreen(1000, SPLASH, scheduler)
            .delay { isAppBusyS.filter { !it } }

    // Defaults to false so canNavigateS has a value before any StartApplication event arrives.
    val isApplicationOpenAfterOpenFromNotificationS = eventS
            .ofType<StartApplication>()
            .map { it.fromReceiver }
            .startWith(false)

    // In universal mode the company must be both active and visible. Otherwise being active is
    // enough. startWith(true) allows start-screen navigation before the company flags have
    // emitted.
    val isActiveAndVisibleS = Observables.combineLatest(
            isCompanyActiveS,
            isCompanyVisibleInUniversalS,
            isUniversalS
    ) { isCompanyActive, isCompanyVisibleInUniversal, isUniversal ->
        if (isUniversal)
            // Example: isUniversal true, active true, visible false gives false, which blocks the
            // start-screen navigation.
            isCompanyActive && isCompanyVisibleInUniversal
        else
            isCompanyActive
    }
            .startWith(true)

    // The start screen is not navigated to when the app was opened from a notification
    val canNavigateS = Observables.combineLatest(isApplicationOpenAfterOpenFromNotificationS, isActiveAndVisibleS)
            .map { (fromReceiver, canNavigate) ->
                if (fromReceiver)
                    // A notification launch blocks the start screen regardless of company state.
                    false
                else
                    canNavigate
            }

    // Order of checks sets priority: a selected remote account wins over authorization. Example:
    // authorized true, remote false gives MEMBERSHIP. All false with isUniversal false gives
    // WELCOME, and with isUniversal true gives LOGIN.
    val automaticNavigateS = Observables.combineLatest(
            isUserAuthorizedS,
            isRemoteAccountSelectedS,
            isUniversalS
    ) { isAuthorized, isRemoteAccountSelected, isUniversal ->
        when {
            isRemoteAccountSelected -> Screen.HOME
            isAuthorized            -> Screen.MEMBERSHIP
            !isUniversal            -> Screen.WELCOME
            else                    -> Screen.LOGIN
        }
    }

    // The three triggers decide when to navigate, automaticNavigateS decides the destination via
    // mapToLatestFrom, and canNavigateS is applied through filterByOther to gate the result.
    val startScreenS = Observable.merge(
            afterSplashS,
            afterAuthorizeAndSuccessfulRefreshS,
            afterSelectRemoteAccountS
    )
            .mapToLatestFrom(automaticNavigateS)
            .filterByOther(canNavigateS)

    // Logout is merged after the canNavigateS gate, so it reaches LOGIN even after a notification
    // launch or for an inactive company.
    val wasLoggedOutS = afterLogoutS.map { LOGIN }

    // Start screens replace the whole back stack: nothing is stacked and everything is cleared.
    val startScreenNavigateS = Observable.merge(startScreenS, wasLoggedOutS)
            .map { Navigate(screen = it, stack = false, clear = true) }

    // The response string is mapped to an Action. Strings with no matching action become empty and
    // are dropped by the first filterNotNull. The second filterNotNull drops actions that
    // getLoginNavigation leaves empty.
    val resetPasswordInProgress = verifyEmailActionS
            .map { VerifyEmailGoApiResult.Action.fromValue(it.data).optional }
            .filterNotNull()
            .map { action -> getLoginNavigation(action) }
            .filterNotNull()

    // Only when no remote account is selected at the time of the validation signal does the user
    // land on MEMBERSHIP with the stack cleared.
    val wasValidationProfileS = afterValidateUserProfileAndRefreshS
            .mapToLatestFrom(isRemoteAccountSelectedS)
            .filter { !it }
            .map { Navigate(MEMBERSHIP, stack = false, clear = true) }

    // Only an Optional holding exactly false navigates. An empty Optional or true is ignored.
    // Every repeated false emission navigates again.
    val navigateToWaitingRoomS = isEmailConfirmedS
            .filter { it.value == false }
            .map { Navigate(MEMBERSHIP) }

    val choosePhotoS = eventS.ofType<ChoosePhoto>().map { Navigate(FULLSCREEN_PHOTO) }
    val chooseClubClassesS = eventS.ofType<ChooseClubClasses>().map { Navigate(CLASSES_OF_TYPE) }
    val chooseClubDetailsS = eventS.ofType<ChooseClubDetails>().map { Navigate(CLUB_DETAILS) }
    val chooseClassesDetailsS = eventS.ofSelectedClasses().map { Navigate(CLASSES_DETAILS) }
    val chooseClassesOfTypeDetailsS = eventS.ofType<ChooseClassesOfTypeDetails>().map { Navigate(CLASSES_OF_TYPE_DETAILS) }
    val chooseReferralPrizeDetailsS = eventS.ofType<ChooseReferralPrizeDetails>().map { Navigate(REFERRALS_PRIZE_DETAILS) }
    // stack = false, so INTEGRATIONS is opened without pushing onto the stack.
    val afterDisconnectIntegration = afterDisconnectIntegrationAndRefreshS.map { Navigate(screen = INTEGRATIONS, stack = false) }
    val chooseActivityDetailsS = eventS.ofType<ChooseActivityDetails>().map { Navigate(ACTIVITY_DETAILS) }
    val chooseChallengeS = eventS.ofType<ChooseChallenge>().map { Navigate(CHALLENGE) }
    val chooseCompetitionS = eventS.ofType<ChooseCompetition>().map { Navigate(COMPETITION) }
    val chooseGameClubDetailsS = eventS.ofType<ChooseGameDetail>().map { Navigate(CLUB_GAME_DETAIL) }
    // After joining a game, the user is sent back one screen.
    val wasJoinedGameAfterS = afterJoinGameAndRefreshS.map { Navigate(BACK) }
    // SelectActivityTypes maps to the UNKNOWN screen.
    val selectActivityTypesS = eventS.ofType<AppEvent.User.Activities.SelectActivityTypes>().map { Navigate(UNKNOWN) }
    val afterCreateGoalNavigateS = afterCreateGoalAndRefreshS.map { Navigate(GOAL, stack = false) }
    val rateClassesS = eventS.ofType<RateClasses>().map { Navigate(CLASSES_RATING) }
    val findMemberEmailS = eventS.ofType<ChooseMembershipCompany>().map { Navigate(FIND_MEMBERSHIP_EMAIL) }
    // UNKNOWN modules are dropped. Any other module opens its firstScreen with the stack cleared.
    val chooseModuleS = eventS.ofType<ChooseModule>().filter { it.module != Module.UNKNOWN }.map { Navigate(it.module.firstScreen, stack = false, clear = true) }
    // The event's own stack and clear flags pass straight through.
    val navigateToChooseScreenS = eventS.ofType<ChooseScreen>().map { Navigate(screen = it.screen, stack = it.stack, clear = it.clear) }
    val chooseTrainerDetailsS = eventS.ofType<ChooseTrainerDetails>().map { Navigate(TRAINER_DETAILS) }
    val choosePtTrainerDetailsS = eventS.ofType<PtChooseTrainerDetails>().map { Navigate(PT_TRAINER_DETAILS) }
    // Choosing a club for products, or for trainers on the next line, returns to the previous
    // screen.
    val afterSelectClubS = eventS.ofType<AppEvent.User.Products.ChooseClub>().map { Navigate(BACK) }
    val afterSelectTrainersClubS = eventS.ofType<AppEvent.User.Trainers.ChooseClub>().map { Navigate(BACK) }
    val afterSelectSlotS = eventS.ofType<AppEvent.User.PersonalTrainings.SelectSlot>().map { Navigate(screen = Screen.PT_TRAININGS) }
    val navigateToCartS = eventS.ofType<AppEvent.User.Products.ShowProduct>().map { Navigate(screen = PRODUCTS) }

    // mergeArray has no priority. Navigations are emitted in the order the sources fire, and the
    // argument order does not matter.
    return Observable.mergeArray(
            chooseActivityDetailsS,
            afterCreateGoalNavigateS,
            wasJoinedGameAfterS,
            selectActivityTypesS,
            chooseChallengeS,
            chooseGameClubDetailsS,
            chooseModuleS,
            navigateToChooseScreenS,
            resetPasswordInProgress,
            chooseClubClassesS,
            chooseClassesDetailsS,
            chooseClassesOfTypeDetailsS,
            chooseClubDetailsS,
            chooseCompetitionS,
            navigateToWaitingRoomS,
            findMemberEmailS,
            choosePhotoS,
            afterDisconnectIntegration,
            wasValidationProfileS,
            afterSelectClubS,
            afterSelectSlotS,
            navigateToCartS,
            afterSelectTrainersClubS,
            choosePtTrainerDetailsS,
            rateClassesS,
            chooseReferralPrizeDetailsS,
            startScreenNavigateS,
            chooseTrainerDetailsS
    )
}

/**
 * The when covers all four actions without an else. Only ON_LINE_JOIN can produce an empty result,
 * and only when multiCompany is false.
 */
private fun getLoginNavigation(action: VerifyEmailGoApiResult.Action): Optional<Navigate> {
    val navigate = when (action) {
        VerifyEmailGoApiResult.Action.LOG_IN -> Navigate(LOGIN_PASSWORD)
        VerifyEmailGoApiResult.Action.PASSWORD_FB -> navigateToPasswordFb()
        VerifyEmailGoApiResult.Action.SIGN_UP -> navigateToSignUp()
        VerifyEmailGoApiResult.Action.ON_LINE_JOIN -> registerOnLine()
    }
    return navigate.optional
}

/**
 * Single-company configurations get no navigation for online join.
 */
private fun registerOnLine(): Navigate? {
    return if (!DI.config.multiCompany) null else Navigate(REGISTRATION)
}

/**
 * Example: multiCompany true gives RESET_PASSWORD_FB, false gives FIRST_PASSWORD.
 */
private fun navigateToPasswordFb(): Navigate =
        if (DI.config.multiCompany) Navigate(RESET_PASSWORD_FB) else Navigate(FIRST_PASSWORD)

/**
 * Shares the single-company fallback FIRST_PASSWORD with navigateToPasswordFb.
 */
private fun navigateToSignUp(): Navigate =
        if (DI.config.multiCompany) Navigate(REGISTRATION) else Navigate(FIRST_PASSWORD)

/**
 * distinctUntilChanged on both inputs means repeated true or false values count as one change. The
 * shared result lets holdTrueUntil and composeNavigateS observe the same signal.
 */
private fun afterTrueAndFalseInOrderS(firstS: Observable<Boolean>, secondS: Observable<Boolean>, scheduler: Scheduler, delayAfter: Long = 100L) =
    firstS
        .distinctUntilChanged()
        .filter { it }
        .afterEachOneInOrderS(
            secondS.distinctUntilChanged().filter { !it },
            scheduler, delayAfter)
        .shareEventsForever()

// afterEachOneInOrderS called on its first stream, as the calls above write it
private fun <T1, T2> Observable<T1>.afterEachOneInOrderS(secondS: Observable<T2>, scheduler: Scheduler, delayAfter: Long = DEFAULT_DELAY_AFTER): Observable<Unit> =
        afterEachOneInOrderS(this, secondS, scheduler, delayAfter)

// Keeps emitting true after the source turns true until otherS emits once
private fun <T> holdTrueUntil(sourceS: Observable<Boolean>, otherS: Observable<T>): Observable<Boolean> =
        sourceS.distinctUntilChanged().switchMap {
            // Each distinct source value starts a new inner stream. A true emits true, then false
            // once otherS first emits after that point. A later false from the source disposes the
            // wait and emits false at once. Example: true, then otherS fires, gives true, false.
            // True, then source false before otherS fires, also gives true, false.
            Observable.just(it)
                    .concatWith(if (it) otherS.take(1).map { false } else Observable.empty())
        }
