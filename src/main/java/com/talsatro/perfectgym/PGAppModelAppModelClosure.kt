/*
 * Logs each app event under "appEventS next". User events and the device-token, push, permission,
 * network, lifecycle and location system events go at VERBOSE; any other event goes at DEBUG.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log

internal object PGAppModelAppModelClosure : (AppEvent) -> Unit {

    override fun invoke(appEvent: AppEvent) {
        val logLevel: LogLevel = when (appEvent) {
            is AppEvent.User,
            is AppEvent.System.NewDeviceToken,
            is AppEvent.System.FirebasePush,
            is AppEvent.System.PermissionUpdate,
            is AppEvent.System.NetworkStatusUpdate,
            is AppEvent.System.Lifecycle,
            is AppEvent.System.LocationUpdate -> LogLevel.VERBOSE
            else -> LogLevel.DEBUG
        }
        log(appEvent, logLevel, "appEventS next")
    }
}
