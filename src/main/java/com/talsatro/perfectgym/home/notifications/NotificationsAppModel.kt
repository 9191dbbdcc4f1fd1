package com.talsatro.perfectgym.home.notifications

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.DbSaveResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.NotificationsAppOutput
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDateTime

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType

fun notificationsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    userTokenS: Observable<Optional<String>>,
    selectedCompanyIdS: Observable<Optional<Long>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    dbLoadDbPushNotifications: Observable<DbLoadResult<List<DbPushNotification>>>,
    dbLoadDbPushNotification: (Long) -> Observable<DbLoadResult<DbPushNotification>>,
    dbMarkNotificationAsRead: (Long) -> Completable,
    dbMarkAllNotificationsAsRead: () -> Completable
): NotificationsAppModelOutput {

    val refreshS = eventS.ofType<AppEvent.User.Refresh<*>>().filter { it.type is DataType.Notifications }

    val reloadS = Observable.merge(refreshS.cast<AppEvent.User.Refresh<*>>(), selectedCompanyIdS.filterNotNull())
        .map { Unit }
        .shareEventsForever()

    val selectedRemoteIdS = selectedRemoteAccountS.map { it.value?.remoteId.optional }

    val fetchOutput = dataRepo.fetchPushNotifications(
        userTokenS, selectedCompanyIdS, selectedRemoteIdS.shareStatesForever(), reloadS
    )

    val fetchStateS = fetchOutput.streamS.shareStatesForever()

    val chooseNotificationDetailsS = eventS
        .ofType<AppEvent.User.Notifications.ChooseNotificationDetails>()
        .shareEventsForever()

    val selectedNotificationIdS = chooseNotificationDetailsS
        .map { it.id }
        .shareStatesForever()

    val navigateS = chooseNotificationDetailsS
        .map { Navigate(Screen.NOTIFICATION_DETAILS) }
        .shareEventsForever()

    val markOneResultS = selectedNotificationIdS
        .markNotificationAsRead { id -> dbMarkNotificationAsRead(id) }
        .shareEventsForever()

    val markAllTriggerS = eventS.ofType<AppEvent.User.Notifications.MarkAllNotificationsAsRead>().map { Unit }.shareEventsForever()

    val markAllResultS = markAllTriggerS.markAllNotificationsAsRead { dbMarkAllNotificationsAsRead() }
        .shareEventsForever()

    val markResultS = Observable.merge(markAllResultS, markOneResultS).shareEventsForever()

    val loadSelectedS = selectedNotificationIdS
        .switchMap { id -> dbLoadDbPushNotification(id) }
        .shareStatesForever()

    val selectedOptionalS = loadSelectedS
        .ofType<DbLoadResult.Success<DbPushNotification>>()
        .map { it.data.optional }
        .shareStatesForever()

    val emptySelectedS = loadSelectedS
        .ofType<DbLoadResult.Empty<DbPushNotification>>()
        .map { Optional<DbPushNotification>(null) }
        .shareEventsForever()

    val sharedNotificationsS = dbLoadDbPushNotifications
        .ofType<DbLoadResult.Success<List<DbPushNotification>>>()
        .map { successResult -> successResult.data }
        .map { notifications ->
            notifications.sortedByDescending {
                it.sentDate.toLocalDateTime()
            }
        }
        .startWith(emptyList<DbPushNotification>())
        .shareStatesForever()

    val unreadCountS = sharedNotificationsS
        .map { notifications -> notifications.filter { !it.isRead }.size }
        .shareStatesForever()

    val output = NotificationsAppOutput(
        sharedNotificationsS,
        Observable.merge(selectedOptionalS, emptySelectedS).shareStatesForever(),
        fetchOutput.isLoadingS.shareStatesForever(),
        unreadCountS
    )

    val commandS = composeAppCommands(
        navigateS,
        dbLoadDbPushNotifications.ofType<Failure>(),
        loadSelectedS.ofType<Failure>(),
        markResultS.ofType<Failure>(),
        fetchStateS.ofType<Failure>()
    )

    return NotificationsAppModelOutput(
        output = output,
        commandS = commandS
    )
}

private fun composeAppCommands(
    navigateS: Observable<Navigate>,
    vararg failureS: Observable<Failure>
): Observable<AppCommand> {
    val notifyCommandS = Observable.mergeArray(*failureS.asList().toTypedArray()).mapToNotifyAppCommandS().filterNotNull()
    return Observable.merge(navigateS, notifyCommandS)
}

private fun Observable<Long>.markNotificationAsRead(
    dbMarkNotificationAsRead: (Long) -> Completable
): Observable<DbSaveResult> {

    return flatMapSingle { id -> dbMarkNotificationAsRead(id).toSingle { Unit } }
        .map<DbSaveResult> { DbSaveResult.Success }
        .onErrorReturn { DbSaveResult.Failure(it) }
}

private fun Observable<Unit>.markAllNotificationsAsRead(
    dbMarkNotificationsAsRead: () -> Completable
): Observable<DbSaveResult> {
    return flatMapSingle { dbMarkNotificationsAsRead().toSingle { Unit } }
        .map<DbSaveResult> { DbSaveResult.Success }
        .onErrorReturn { DbSaveResult.Failure(it) }
}
