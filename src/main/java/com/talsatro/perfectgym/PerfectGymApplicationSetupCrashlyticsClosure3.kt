/*
 * Writes each AppEvent's toString into the log of the Crashlytics instance given at construction.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PerfectGymApplicationSetupCrashlyticsClosure3(private val crashlytics: FirebaseCrashlytics) :
    (AppEvent) -> Unit {
    override fun invoke(appEvent: AppEvent) =
        crashlytics.log(appEvent.toString())
}
