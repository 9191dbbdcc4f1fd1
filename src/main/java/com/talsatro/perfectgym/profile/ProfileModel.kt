/*
 * Builds the profile screen's reactive model and returns it as a pair: a Profile.State stream and
 * an AppEvent stream. The first overload only pulls the inputs out of AppModelOutput, and the
 * second does the combining. State comes from combineLatest over seven inputs, so nothing is
 * emitted until every input has produced a value. The locally derived flags start with false so
 * they never hold it back. Events come out as one merged stream that maps profile events to app
 * events, including data refresh requests tied to the chosen screen.
 */
package com.talsatro.perfectgym.profile

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import kotlin.Pair
import kotlin.Unit

/**
 * Passes the inputs in the positional order the second overload's parameters expect; the guest
 * flag comes from the account's isGuestS.
 */
fun profileModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Profile.Event>) =
    profileModelImpl(
        eventS,
        appModelOutput.isBusyS,
        appModelOutput.account.isGuestS(),
        appModelOutput.account.userAccountS,
        appModelOutput.settings.featureSettingsS,
        appModelOutput.appType.isUniversalS,
        appModelOutput.account.activeRemoteAccountsS,
        appModelOutput.auth.deleteAccountRequestFinishedS
    )

fun profileModelImpl(
    eventS: Observable<Profile.Event>,
    isBusyS: Observable<Boolean>,
    isGuestS: Observable<Boolean>,
    userAccountS: Observable<Optional<DbAccount>>,
    featureSettingsS: Observable<List<DbFeatureSetting>>,
    isUniversalS: Observable<Boolean>,
    activeRemoteAccountS: Observable<List<RemoteAccountDetails>>,
    requestDeleteAccountFinishedS: Observable<Unit>
): Pair<Observable<Profile.State>, Observable<AppEvent>> {
    // Goals show when the app is universal or GOALS is enabled; for example, universal true with
    // an empty settings list gives true once both sources have emitted, and false is emitted
    // before that.
    val showGoalsS = Observable.combineLatest(
        isUniversalS,
        featureSettingsS,
        BiFunction { isUniversalV: Boolean, featureS: List<DbFeatureSetting> ->
            isUniversalV || featureS.enabled(DynamicFeature.GOALS)
        }
    ).startWith(false)
        .shareStatesForever()

    // Unlike showGoalsS this is not shared, so each subscriber maps the feature settings again.
    val showProductsS = featureSettingsS
        .map { it.enabled(DynamicFeature.PAYMENTS_PRODUCTS) }
        .startWith(false)

    // Remote id of the currently selected remote account, if any
    val remoteAccountId = activeRemoteAccountS
        .map { it.find(RemoteAccountDetails::isSelected).optional }
        .map { it.value?.remoteId.optional }
        .shareStatesForever()

    // The dialog opens on ShowDeleteAccountDialog and closes either when the user hides it or when
    // the delete request finishes; the latest of these three sources decides the value.
    val showDeleteAccountDialog = Observable.merge(
        eventS.ofType<Profile.Event.ShowDeleteAccountDialog>().map { true },
        requestDeleteAccountFinishedS.map { false },
        eventS.ofType<Profile.Event.HideDeleteAccountDialog>().map { false }
    ).startWith(false)

    // Shared so one DeleteAccount event drives both derived streams below: one requests deletion
    // and one navigates to DELETE_ACCOUNT.
    val deleteAccountRequestS = eventS.ofType<Profile.Event.DeleteAccount>().shareEventsForever()

    val requestAccountDeleteS = deleteAccountRequestS
        .map { AppEvent.User.Auth.RequestAccountDelete }
        .shareEventsForever()

    val showDeleteAccountScreenS = deleteAccountRequestS
        .map { AppEvent.User.ChooseScreen(Screen.DELETE_ACCOUNT) }
        .shareEventsForever()

    // Each mapping emits its DataType on every matching ChooseScreen, so choosing ACTIVITIES twice
    // asks for two refreshes.
    val updateActivitiesS = mapScreenToDataUpdate(eventS, Screen.ACTIVITIES, DataType.Activities).shareEventsForever()
    val updateContractsS = mapScreenToDataUpdate(eventS, Screen.CONTRACTS, DataType.RemoteAccounts).shareEventsForever()
    val updateIntegrationsS = mapScreenToDataUpdate(eventS, Screen.INTEGRATIONS, DataType.TrackingServices).shareEventsForever()
    // the timeline shows each activity's tracking service (logo, colour), read from the tracking services
    val updateActivitiesServicesS = mapScreenToDataUpdate(eventS, Screen.ACTIVITIES, DataType.TrackingServices).shareEventsForever()

    // A single ACTIVITIES choice yields two Refresh events, for Activities and for
    // TrackingServices.
    val refreshS = Observable.mergeArray(
        updateActivitiesS,
        updateContractsS,
        updateIntegrationsS,
        updateActivitiesServicesS
    )
        .map { AppEvent.User.Refresh(it) }
        .shareEventsForever()

    // Arguments go to Profile.State by position, so their order must match its constructor;
    // Optional values are unwrapped to null when absent.
    return Observables.combineLatest(
        isBusyS,
        isGuestS,
        userAccountS,
        showProductsS,
        showGoalsS,
        remoteAccountId,
        showDeleteAccountDialog
    ) { isBusyV, isGuestV, userAccountV, showProductsV, showGoalsV, remoteAccountIdV, showDeleteDialogV ->
        Profile.State(
            isBusyV,
            isGuestV,
            userAccountV.value,
            showProductsV,
            showGoalsV,
            remoteAccountIdV.value,
            showDeleteDialogV
        )
    } to Observable.mergeArray<AppEvent>(
        eventS.ofType<Profile.Event.ChooseScreen>().map { AppEvent.User.ChooseScreen(it.screen) },
        showDeleteAccountScreenS,
        requestAccountDeleteS,
        eventS.ofType<Profile.Event.Logout>().map { AppEvent.User.Auth.Logout },
        eventS.ofType<Profile.Event.ReportProblem>().map { AppEvent.User.ReportProblem },
        eventS.ofType<Profile.Event.ShowTerms>().map { AppEvent.User.ShowTerms },
        refreshS
    )
}

/**
 * Events for any other screen, and all non-ChooseScreen events, are dropped.
 */
private fun mapScreenToDataUpdate(eventS: Observable<Profile.Event>, screen: Screen, type: DataType): Observable<DataType> =
    eventS.ofType<Profile.Event.ChooseScreen>()
        .filter { it.screen == screen }
        .map { type }
