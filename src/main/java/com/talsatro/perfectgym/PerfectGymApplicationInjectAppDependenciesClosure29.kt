/*
 * Returns AndroidPermissionsManager as the function taking a list of Permission; the
 * PermissionsPublisher provider hands out the same value.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroidPermissionsManager
import com.talsatro.perfectgym.util.Permission

internal object PerfectGymApplicationInjectAppDependenciesClosure29 : () -> (List<Permission>) -> Unit {
    override fun invoke(): (List<Permission>) -> Unit = AndroidPermissionsManager
}
