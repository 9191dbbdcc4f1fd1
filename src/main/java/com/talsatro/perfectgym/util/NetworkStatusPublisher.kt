/*
 * Exposes a stream of booleans telling whether a network is available.
 */
package com.talsatro.perfectgym.util

import io.reactivex.Observable

interface NetworkStatusPublisher {
    val isNetworkAvailableS: Observable<Boolean>
}
