/*
 * Writes the current location into a Crashlytics custom key whenever it is invoked with an
 * optional Location.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.util.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PerfectGymApplicationSetupCrashlyticsClosure9(private val crashlytics: FirebaseCrashlytics) :
    (Optional<Location>) -> Unit {
    /**
     * The stored text is whatever Location.toString returns; empty input stores an empty string
     * and replaces any earlier location.
     */
    override fun invoke(optional: Optional<Location>) =
        crashlytics.setCustomKey(
            LOCATION_CRASHLYTICS_KEY,
            optional.value?.toString() ?: ""
        )

    private companion object {
        const val LOCATION_CRASHLYTICS_KEY = "location"
    }
}
