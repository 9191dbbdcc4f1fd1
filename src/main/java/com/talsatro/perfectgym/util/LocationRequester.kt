/*
 * Lets callers start and stop device location updates.
 */
package com.talsatro.perfectgym.util

interface LocationRequester {
    fun requestLocationUpdates()
    fun cancelLocationUpdates()
}
