/*
 * Builds the settings screen's state and commands from RxJava streams. Settings events from the
 * shared event stream are split by type: notification and privacy updates go to API calls, and
 * class reminder dialog events go to a DB save. Update results then feed back in two ways:
 * notification results trigger a re-fetch through the data repo, and privacy results trigger a new
 * privacy fetch. State for notifications, privacy, features and class reminder dialog settings is
 * gathered into a SettingsAppOutput. Failures from every load, save and update, plus back
 * navigation after successful updates, are merged into one AppCommand stream.
 */
package com.talsatro.perfectgym.profile.settings

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.DbSaveResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.SettingsAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.repo.FetchOutputI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun settingsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    userTokenS: Observable<Optional<String>>,
    logoutS: Observable<Unit>,
    apiUpdateAccountNotificationsSettings: (String, UpdateAccountNotificationsSettingsParams) -> Single<EmptyResponse>,
    apiGetAccountPrivacySettings: (String) -> Single<List<AccountPrivacySettings>>,
    apiUpdateAccountPrivacySettings: (String, AccountPrivacySettings) -> Single<EmptyResponse>,
    featureSettingS: Observable<DbLoadResult<List<DbFeatureSetting>>>,
    accountNotificationsSettingsS: Observable<DbLoadResult<DbAccountNotificationsSettings>>,
    classRemindersDialogSettingsS: Observable<DbLoadResult<DbClassReminderDialogSettings>>,
    dbSaveClassReminderSettings: (DbClassReminderDialogSettings) -> Completable,
    scheduler: Scheduler
): SettingsAppModelOutput {
    val settingsEventS = eventS.ofType<AppEvent.User.Settings>()

    // Notification settings become a present value on a DB Success and an empty Optional on a DB
    // Empty result or on logout. DB failures emit nothing here; they reach the user only through
    // the command stream.
    val notificationSettingsS = Observable.merge<Optional<DbAccountNotificationsSettings>>(
        accountNotificationsSettingsS
            .ofType<DbLoadResult.Success<DbAccountNotificationsSettings?>>()
            .map { it.data.optional },
        accountNotificationsSettingsS.ofType<DbLoadResult.Empty<DbAccountNotificationsSettings?>>().map { Optional(null) },
        logoutS.map { null.optional }
    ).shareStatesForever()

    val updateNotificationsRequestS = settingsEventS.ofType<AppEvent.User.Settings.UpdateNotifications>()
    // The result stream is shared because it is read three times: the repo re-fetch trigger, the
    // in-progress flag and the command stream.
    val updateNotificationSettingsResultS = updateAccountNotificationsSettings(
        updateNotificationsRequestS,
        userTokenS,
        apiUpdateAccountNotificationsSettings,
        scheduler
    ).shareEventsForever()

    // Each update result, success or failure, is turned into a Unit trigger so the repo fetches
    // account settings again with the current token.
    val notificationSettingsStateS: FetchOutputI<TokenI, FetchDataResult<Unit>> = dataRepo
        .fetchAccountSettings(userTokenS, updateNotificationSettingsResultS.map { Unit })
    val streamS = notificationSettingsStateS.streamS
    // A request sets the flag and a result clears it. Because switchMapSingle drops a superseded
    // call, the sequence request, request, result gives true, true, false.
    val updateNotificationSettingsInProgressS = Observable.merge(
        updateNotificationsRequestS.map { true },
        updateNotificationSettingsResultS.map { false }
    ).startWith(false)
    // startWith(false) on the update flag means this combination waits only for the repo's
    // isLoadingS before it first emits. distinctUntilChanged stops repeated equal flags from
    // reaching the screen.
    val notificationSettingsLoadingS = Observables.combineLatest(
        updateNotificationSettingsInProgressS,
        notificationSettingsStateS.isLoadingS
    ) { updateInProgress, fetchInProgress ->
        updateInProgress || fetchInProgress
    }.distinctUntilChanged()
        .shareStatesForever()

    val updatePrivacyRequestS = settingsEventS.ofType<AppEvent.User.Settings.UpdatePrivacy>()
    val updatePrivacySettingsResultS = updateAccountPrivacySettings(
        updatePrivacyRequestS,
        userTokenS,
        apiUpdateAccountPrivacySettings,
        scheduler
    ).shareEventsForever()
    // Every update result, failures included, is a trigger for a new fetch of privacy settings.
    val getAccountPrivacySettingsResultS = getAccountPrivacySettings(
        updatePrivacySettingsResultS,
        userTokenS,
        apiGetAccountPrivacySettings,
        scheduler
    )

    val accountPrivacySettingsResultS = getAccountPrivacySettingsResultS.accountPrivacySettingsResult.shareStatesForever()
    // The relay already holds false, and startWith adds one more false, so the combined flag below
    // can emit right away.
    val getAccountPrivacySettingsInProgressS = getAccountPrivacySettingsResultS.isBusy.startWith(false)
    val accountPrivacySettingsS = accountPrivacySettingsResultS
        .ofType<ApiResult.Success<AccountPrivacySettings>>()
        .map { it.data }
        .startWithNull()
    // This follows the same true-on-request, false-on-result pattern as the notification flag.
    val updateAccountPrivacySettingsInProgressS = Observable.merge(
        updatePrivacyRequestS.map { true },
        updatePrivacySettingsResultS.map { false }
    ).startWith(false)
    val accountPrivacySettingsLoadingS = Observables.combineLatest(
        getAccountPrivacySettingsInProgressS,
        updateAccountPrivacySettingsInProgressS
    ) { getAccountProgress, updateAccountProgress ->
        getAccountProgress || updateAccountProgress
    }.distinctUntilChanged()
        .shareStatesForever()

    // The feature list starts empty and is replaced on each successful DB load. Logout resets it
    // to empty, and failed loads leave it unchanged.
    val featuresS = featureSettingS
        .ofType<DbLoadResult.Success<List<DbFeatureSetting>>>()
        .map { it.data }
        .startWith(emptyList<DbFeatureSetting>())
        .mergeWith(logoutS.map { emptyList<DbFeatureSetting>() })
        .shareStatesForever()

    // The dialog setting defaults to true until the DB yields a value, and it falls back to true
    // again on logout.
    val classReminderDialogSettingsS = classRemindersDialogSettingsS
        .ofType<DbLoadResult.Success<DbClassReminderDialogSettings>>()
        .map { it.data }
        .startWith(DbClassReminderDialogSettings(true))
        .mergeWith(logoutS.map { DbClassReminderDialogSettings(true) })
        .shareStatesForever()
    // The event's content is ignored: every such event saves the setting as false.
    val settingsToSaveS =
        settingsEventS.ofType<AppEvent.User.Settings.UpdateClassReminderDialogSettings>()
            .map { DbClassReminderDialogSettings(false) }
    val saveClassReminderDialogSettingsResultS =
        saveClassReminderSettings(settingsToSaveS, dbSaveClassReminderSettings)

    val appOutput = SettingsAppOutput(
        notificationsSettingsS = notificationSettingsS,
        notificationsSettingsInProgressS = notificationSettingsLoadingS,
        privacySettingsS = accountPrivacySettingsS,
        privacySettingsInProgressS = accountPrivacySettingsLoadingS,
        featureSettingsS = featuresS,
        classReminderDialogSettingsS = classReminderDialogSettingsS
    )
    // The positional arguments are the two update results; all the remaining streams are failures
    // collected through the vararg.
    val appCommandS = composeSettingsAppCommands(
        updatePrivacySettingsResultS,
        updateNotificationSettingsResultS,
        accountNotificationsSettingsS.ofType<Failure>(),
        accountPrivacySettingsResultS.ofType<Failure>(),
        featureSettingS.ofType<Failure>(),
        classRemindersDialogSettingsS.ofType<Failure>(),
        saveClassReminderDialogSettingsResultS.ofType<Failure>(),
        streamS.ofType<Failure>()
    )
    return SettingsAppModelOutput(appOutput, appCommandS)
}

private fun composeSettingsAppCommands(
    updateAccountPrivacySettingsResultS: Observable<ApiResult<EmptyResponse>>,
    updateAccountNotificationsSettingsResultS: Observable<ApiResult<EmptyResponse>>,
    vararg failureS: Observable<out Failure>
): Observable<AppCommand> {
    // The vararg arrives as an Array with an out-projected element type. Copying it into a fresh
    // typed array lets it be spread into mergeArray next to the two update failure streams.
    val failuresArray = failureS.toList().toTypedArray()
    // All failures pass through the shared notify mapping; filterNotNull then drops anything that
    // does not become a command.
    val notifyS = Observable.mergeArray(
        updateAccountNotificationsSettingsResultS.ofType<Failure>(),
        updateAccountPrivacySettingsResultS.ofType<Failure>(),
        *failuresArray
    ).mapToNotifyAppCommandS().filterNotNull()
    // A successful update closes the screen by emitting a Navigate command with BACK. Failed
    // updates only notify.
    val navigateAfterNotificationsUpdateS = updateAccountNotificationsSettingsResultS
        .ofType<ApiResult.Success<EmptyResponse>>()
        .map { Navigate(BACK, false) }
    val navigateAfterPrivacyUpdateS = updateAccountPrivacySettingsResultS
        .ofType<ApiResult.Success<EmptyResponse>>()
        .map { Navigate(BACK, false) }
    return Observable.mergeArray(
        navigateAfterNotificationsUpdateS,
        navigateAfterPrivacyUpdateS,
        notifyS
    )
}

/**
 * A request made without a token yields a Failure with a translated not-logged message, delivered
 * on the given scheduler. API errors are caught as a Failure, so the result stream keeps running
 * after a failed call. A new request cancels any call still in flight.
 */
fun updateAccountNotificationsSettings(
    updateAccountNotificationsSettingsRequestS: Observable<AppEvent.User.Settings.UpdateNotifications>,
    userTokenS: Observable<Optional<String>>,
    apiUpdateAccountSettings: (String, UpdateAccountNotificationsSettingsParams) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> =
    updateAccountNotificationsSettingsRequestS.pairWithLatestFrom(userTokenS)
        .switchMapSingle { (request, token) ->
            token.value?.let { value ->
                apiUpdateAccountSettings(value, request.settings.toParams())
                    .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                    .onErrorReturn { ApiResult.Failure(it) }
            } ?: Single.just<ApiResult<EmptyResponse>>(
                ApiResult.Failure(DI.translate(R.string.android_error_not_logged))
            ).observeOn(scheduler)
        }

/**
 * Mostly a one-to-one copy, except that three channel flags change names. A null reminder lead
 * time is sent as 0, so null minutesBeforeClassReminderConfiguration becomes
 * minutesBeforeClassReminderConfiguration = 0.
 */
fun DbAccountNotificationsSettings.toParams(): UpdateAccountNotificationsSettingsParams =
    UpdateAccountNotificationsSettingsParams(
        isBookingsNotificationsActive = isBookingsNotificationsActive,
        isClassReminderActive = isClassReminderActive,
        isClubGamesAndGoalsNotificationsActive = isClubGamesAndGoalsNotificationsActive,
        isClubNotificationsActive = isClubNotificationsActive,
        isDealsAndOffersNotificationsActive = isDealsAndOffersNotificationsActive,
        isEmailNotificationsChannelActive = isEmailNotificationsActive,
        isPushNotificationsChannelActive = isPushNotificationsChannelActive,
        isSmsNotificationsChannelActive = isSmsNotificationsActive,
        minutesBeforeClassReminderConfiguration = minutesBeforeClassReminderConfiguration ?: 0
    )

/**
 * Returns both the fetched privacy results and a busy relay. The relay is set to true when a call
 * starts and back to false whenever that call ends or cannot start.
 */
fun getAccountPrivacySettings(
    updateAccountPrivacySettingsResultS: Observable<ApiResult<EmptyResponse>>,
    tokenS: Observable<Optional<String>>,
    apiGetAccountPrivacySettings: (String) -> Single<List<AccountPrivacySettings>>,
    scheduler: Scheduler
) : AccountPrivacySettingsOutput {
    val isBusyS = BehaviorRelay.createDefault(false)
    // Settings are fetched again after every privacy settings update
    val settings = Observables.combineLatest(
            tokenS,
            updateAccountPrivacySettingsResultS.startWith(apiSuccessEmpty)
        )
        .switchMapSingle { (userToken, _) ->
            val token = userToken.value
            if (token != null) {
                isBusyS.accept(true)
                apiGetAccountPrivacySettings(token)
                    .map<ApiResult<AccountPrivacySettings>> {
                        isBusyS.accept(false)
                        // Only the first entry of the returned list is used. An empty list makes
                        // first() throw inside map, and onErrorReturn turns that into a Failure;
                        // busy is cleared by both handlers.
                        ApiResult.Success<AccountPrivacySettings>(it.first())
                    }
                    .onErrorReturn {
                        isBusyS.accept(false)
                        ApiResult.Failure(it)
                    }
            } else {
                // Without a token no call is made. Busy is cleared at once and a not-logged
                // Failure is delivered on the scheduler.
                val errorMessage = DI.translate(R.string.android_error_not_logged)
                isBusyS.accept(false)
                Single.just<ApiResult<AccountPrivacySettings>>(ApiResult.Failure(errorMessage))
                    .observeOn(scheduler)
            }
        }
    return AccountPrivacySettingsOutput(settings, isBusyS)
}

/**
 * Mirrors the notification update, but sends the request's AccountPrivacySettings unchanged
 * instead of mapping them to params.
 */
fun updateAccountPrivacySettings(
    updateAccountPrivacySettingsRequestS: Observable<AppEvent.User.Settings.UpdatePrivacy>,
    userTokenS: Observable<Optional<String>>,
    apiUpdateAccountPrivacySettings: (String, AccountPrivacySettings) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> =
    updateAccountPrivacySettingsRequestS.pairWithLatestFrom(userTokenS)
        .switchMapSingle { (request, token) ->
            token.value?.let { value ->
                apiUpdateAccountPrivacySettings(value, request.settings)
                    .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                    .onErrorReturn { ApiResult.Failure(it) }
            } ?: Single.just<ApiResult<EmptyResponse>>(
                ApiResult.Failure(DI.translate(R.string.android_error_not_logged))
            ).observeOn(scheduler)
        }

/**
 * Each Completable save becomes a DbSaveResult: Success when it completes and Failure on error, so
 * the stream survives failed writes. A newer setting cancels a save still running.
 */
fun saveClassReminderSettings(
    settingsS: Observable<DbClassReminderDialogSettings>,
    dbSaveClassReminderSettings: (settings: DbClassReminderDialogSettings) -> Completable
): Observable<DbSaveResult> =
    settingsS.switchMapSingle { settings ->
        dbSaveClassReminderSettings(settings)
            .toSingle<DbSaveResult> { DbSaveResult.Success }
            .onErrorReturn { DbSaveResult.Failure(it) }
    }
