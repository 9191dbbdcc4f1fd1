/*
 * Stores the screen name of each lifecycle event under the Crashlytics custom key "current
 * screen". Each call overwrites the previous value, so the key holds the latest screen seen.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PerfectGymApplicationSetupCrashlyticsClosure4(private val crashlytics: FirebaseCrashlytics) :
    (AppEvent.System.Lifecycle) -> Unit {
    override fun invoke(lifecycle: AppEvent.System.Lifecycle) =
        crashlytics.setCustomKey(CURRENT_SCREEN_CRASHLYTICS_KEY, lifecycle.screen.name)

    private companion object {
        const val CURRENT_SCREEN_CRASHLYTICS_KEY = "current screen"
    }
}
