/*
 * Hands out NetworkChangeReceiver as the NetworkStatusPublisher, returning the same value on every
 * call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.network.NetworkChangeReceiver
import com.talsatro.perfectgym.util.NetworkStatusPublisher

internal object PerfectGymApplicationInjectAppDependenciesClosure24 : () -> NetworkStatusPublisher {
    override fun invoke(): NetworkStatusPublisher = NetworkChangeReceiver
}
