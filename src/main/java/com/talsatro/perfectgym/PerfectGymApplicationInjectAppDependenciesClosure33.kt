/*
 * Reads the system default zone anew on each call, so later calls see a changed zone.
 */
package com.talsatro.perfectgym

import org.threeten.bp.ZoneId

internal object PerfectGymApplicationInjectAppDependenciesClosure33 : () -> ZoneId {
    override fun invoke(): ZoneId = ZoneId.systemDefault()
}
