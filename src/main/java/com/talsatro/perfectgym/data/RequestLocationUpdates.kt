/*
 * AppCommand carrying a single enabled flag for location updates.
 */
package com.talsatro.perfectgym.data

data class RequestLocationUpdates(val enabled: Boolean) : AppCommand()
