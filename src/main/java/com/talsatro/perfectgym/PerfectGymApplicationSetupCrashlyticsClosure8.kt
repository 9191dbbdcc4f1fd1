/*
 * Writes the selected classes id into a Crashlytics custom key whenever it is invoked with an
 * optional Long.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PerfectGymApplicationSetupCrashlyticsClosure8(private val crashlytics: FirebaseCrashlytics) :
    (Optional<Long>) -> Unit {
    /**
     * A present id is stored as decimal text, so 42 becomes "42"; empty input stores an empty
     * string.
     */
    override fun invoke(optional: Optional<Long>) =
        crashlytics.setCustomKey(
            SELECTED_CLASSES_ID_CRASHLYTICS_KEY,
            optional.value?.toString() ?: ""
        )

    private companion object {
        const val SELECTED_CLASSES_ID_CRASHLYTICS_KEY = "selected classes id"
    }
}
