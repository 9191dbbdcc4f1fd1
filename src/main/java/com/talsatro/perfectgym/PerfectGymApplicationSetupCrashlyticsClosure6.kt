/*
 * Writes the selected club's name into a Crashlytics custom key whenever it is invoked with
 * optional club details.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.util.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PerfectGymApplicationSetupCrashlyticsClosure6(private val crashlytics: FirebaseCrashlytics) :
    (Optional<ClubDetails>) -> Unit {
    /**
     * Empty input, or a missing club or name, stores an empty string and replaces the previous
     * name.
     */
    override fun invoke(it: Optional<ClubDetails>) =
        crashlytics.setCustomKey(SELECTED_CLUB_CRASHLYTICS_KEY, it.value?.club?.name ?: "")

    private companion object {
        const val SELECTED_CLUB_CRASHLYTICS_KEY = "selected club"
    }
}
