/*
 * Sets the Crashlytics user id to the account id as a string, for example 42 becomes "42". With no
 * account, or an account whose id is null, it sets an empty string.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.util.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PerfectGymApplicationSetupCrashlyticsClosure5(private val crashlytics: FirebaseCrashlytics) :
    (Optional<DbAccount>) -> Unit {
    override fun invoke(optional: Optional<DbAccount>) =
        crashlytics.setUserId(optional.value?.id?.toString() ?: "")
}
