/*
 * Returns AppUpdateProvider, used as both type and value, on every call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appupdate.AppUpdateProvider

internal object PerfectGymApplicationInjectAppDependenciesClosure5 : () -> AppUpdateProvider {
    override fun invoke(): AppUpdateProvider = AppUpdateProvider
}
