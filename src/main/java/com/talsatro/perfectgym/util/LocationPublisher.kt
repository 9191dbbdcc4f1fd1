/*
 * Exposes a stream of device locations for observers to subscribe to.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.Location
import io.reactivex.Observable

interface LocationPublisher {
    val locationS: Observable<Location>
}
