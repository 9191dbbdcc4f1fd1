/*
 * Returns AndroidPermissionsManager as the PermissionsPublisher; the permission-request provider
 * hands out the same value.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroidPermissionsManager
import com.talsatro.perfectgym.util.PermissionsPublisher

internal object PerfectGymApplicationInjectAppDependenciesClosure30 : () -> PermissionsPublisher {
    override fun invoke(): PermissionsPublisher = AndroidPermissionsManager
}
