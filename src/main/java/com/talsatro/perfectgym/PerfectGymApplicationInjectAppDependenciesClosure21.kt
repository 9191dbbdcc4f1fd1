/*
 * Hands out LocationManager as the LocationPublisher; the LocationRequester provider returns this
 * same LocationManager too.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.LocationManager
import com.talsatro.perfectgym.util.LocationPublisher

internal object PerfectGymApplicationInjectAppDependenciesClosure21 : () -> LocationPublisher {
    override fun invoke(): LocationPublisher = LocationManager
}
