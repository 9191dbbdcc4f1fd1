/*
 * Single shared source of device locations. requestLocationUpdates registers a high-accuracy,
 * 15-second fused-provider request on the current activity, and pushes the newest fix of each
 * result to locationS as a Location. The client and callback are kept in fields so
 * cancelLocationUpdates can unregister that callback and clear both. A second request overwrites
 * the fields, so cancel acts on the latest one.
 */
package com.talsatro.perfectgym.util

import android.os.Looper
import com.talsatro.perfectgym.data.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jakewharton.rxrelay2.PublishRelay
import java.util.concurrent.TimeUnit

object LocationManager : LocationPublisher, LocationRequester {
    /**
     * A PublishRelay never terminates and delivers only to current subscribers, so a late
     * subscriber misses earlier fixes.
     */
    override val locationS: PublishRelay<Location> = PublishRelay.create<Location>()
    private const val UPDATE_INTERVAL_IN_SECONDS = 15L

    private var locationProviderClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    override fun requestLocationUpdates() {
        // Without a current activity, no updates are requested.
        val activity = currentActivity ?: return

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.last().let { location ->
                    Location(location.latitude, location.longitude)
                }.also { locationS.accept(it) }
            }
        }

        val locationRequest = LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_IN_SECONDS)
            }

        locationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
                .apply { this.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper()) }
    }

    override fun cancelLocationUpdates() {
        locationCallback?.let { locationProviderClient?.removeLocationUpdates(it) }
        locationProviderClient = null
        locationCallback = null
    }
}
