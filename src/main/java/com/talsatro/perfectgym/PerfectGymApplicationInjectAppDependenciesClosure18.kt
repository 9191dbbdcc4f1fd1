/*
 * Returns AndroidIntegrationAuthorizer as a function taking one string, the same value on every
 * call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.profile.integrations.AndroidIntegrationAuthorizer

internal object PerfectGymApplicationInjectAppDependenciesClosure18 : () -> (String) -> Unit {
    override fun invoke(): (String) -> Unit = AndroidIntegrationAuthorizer
}
