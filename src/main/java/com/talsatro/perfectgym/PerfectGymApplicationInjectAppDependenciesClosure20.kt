/*
 * Hands out LocationManager as the LocationRequester; the LocationPublisher provider returns this
 * same LocationManager too.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.LocationManager
import com.talsatro.perfectgym.util.LocationRequester

internal object PerfectGymApplicationInjectAppDependenciesClosure20 : () -> LocationRequester {
    override fun invoke(): LocationRequester = LocationManager
}
