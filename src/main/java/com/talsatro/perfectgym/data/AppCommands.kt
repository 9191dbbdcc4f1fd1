/*
 * Merges failures, permission changes, location toggles, navigation and settings to save into one
 * stream of app commands, with helpers that turn failures into user notifications and log error
 * details. Permission denials are accumulated into a shared set that drives both the location
 * rationale dialog and whether enabling location asks for the permission.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.CallFailure
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.isAppDeprecated
import com.talsatro.perfectgym.appresult.isUserUnauthorized
import com.talsatro.perfectgym.entitiesendpoint.utils.API_ERRORS
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.PermissionChange
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.util.concurrent.TimeUnit

const val PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=com.example.app"

fun requestPermission(permission: Permission) = RequestPermissions(listOf(permission))

/**
 * Unauthorized is checked before deprecated, so a throwable matching both shows the unauthorized
 * text; otherwise the notification's own message is kept.
 */
internal val Notify.messageToDisplay: String
    get() = when {
        throwable.isUserUnauthorized() -> DI.translate(R.string.android_error_unauthorized)
        throwable.isAppDeprecated() -> DI.translate(R.string.android_error_update_needed)
        else -> message
    }

/**
 * Logs the throwable, then the message, then an empty marker line followed by one line per stack
 * frame, all at error level.
 */
internal fun Throwable.logErrorDetails(message: String) {
    log(LogLevel.ERROR, "error")
    message.log(LogLevel.ERROR, "error message")
    "".log(LogLevel.ERROR, "error stack trace")
    for (element in stackTrace) {
        element.log(LogLevel.ERROR, "error stack trace")
    }
}

fun composeAppCommandS(
    failureS: Observable<Failure>,
    selectedClubsIdsToSaveS: Observable<Optional<List<Long>>>,
    unitsToSaveS: Observable<Units>,
    enableLocationS: Observable<Unit>,
    disableLocationS: Observable<Unit>,
    permissionChangeS: Observable<PermissionChange>,
    isFineLocationPermissionGrantedS: Observable<Boolean>,
    navigateS: Observable<Navigate>,
    scheduler: Scheduler
): Observable<AppCommand> {
    // Accumulated set of all permissions the user has denied so far
    val permissionsDeniedS = permissionChangeS
        .filter { !it.granted }
        .map { it.permission }
        .scan(emptySet<Permission>()) { denied, new -> denied + new }
        .distinctUntilChanged()
        .shareStatesForever()
    // Because the denied set only emits on change, the dialog fires again whenever another
    // permission is denied while LOCATION_FINE is still in the set.
    val dialogToShowS = permissionsDeniedS
        .map { it.contains(Permission.LOCATION_FINE) }
        .filter { it }
        .map { ShowDialog.LocationRationale }
        .shareEventsForever()
    // Disabling location maps to false, so it stops updates just as a revoked permission would.
    val locationUpdatesRequestS = Observable.merge(isFineLocationPermissionGrantedS, disableLocationS.map { false })
        .map(::RequestLocationUpdates)
    // Enabling location asks for LOCATION_FINE only while it is absent from the denied set; once
    // denied, enabling no longer re-requests it.
    val permissionsToRequestS = enableLocationS.mapToLatestFrom(permissionsDeniedS)
        .filter { Permission.LOCATION_FINE !in it }
        .map { requestPermission(Permission.LOCATION_FINE) }
    // After one deprecation failure opens the store, further ones are dropped for five minutes;
    // each opening is delayed by a second.
    val appUpdateS = failureS
        .filter { it.isAppDeprecated() }
        .throttleFirst(5, TimeUnit.MINUTES, scheduler)
        .delay(1, TimeUnit.SECONDS, scheduler)
        .map { OpenBrowser(PLAY_STORE_APP_URL) }
    return Observable.mergeArray(
        appUpdateS,
        permissionsToRequestS,
        locationUpdatesRequestS,
        navigateS,
        selectedClubsIdsToSaveS.map { SaveSelectedClubsIds(it.value) },
        dialogToShowS,
        unitsToSaveS.map(::SaveUnits),
        failureS
            .filter { !it.isUserUnauthorized() }
            .mapToNotifyAppCommandS().filterNotNull(),
    )
}

/**
 * Message fallback: a CallFailure code found in API_ERRORS is translated, else the failure
 * message, then the throwable's class name, then a fixed text. Non-notifiable failures give an
 * empty Optional.
 */
fun <FailureT : Failure> Observable<FailureT>.mapToNotifyAppCommandS(): Observable<Optional<Notify>> =
    map { failure ->
        val message = API_ERRORS[(failure as? CallFailure)?.code]?.let { DI.translate(it) }
            ?: failure.message
            ?: failure.throwable?.javaClass?.simpleName
            ?: "Unknown failure"
        if (failure.isNotifiable) Notify(message, failure.throwable).optional else null.optional
    }
