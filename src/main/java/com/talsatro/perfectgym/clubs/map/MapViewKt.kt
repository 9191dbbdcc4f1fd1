/*
 * Extensions that convert between the app's Location and the map's LatLng and compute a zoom level
 * for a radius in metres. They also expose camera-idle callbacks as an Observable, and describe
 * the visible region as a LocationArea; MapView uses these for camera moves, markers and
 * CameraChange events.
 */
@file:JvmName("MapViewKt")

package com.talsatro.perfectgym.clubs.map

import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.LocationArea
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import io.reactivex.Observable
import kotlin.math.log

private fun LatLng.getLocation(): Location {
    return Location(latitude, longitude)
}

internal fun Location.getLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

internal fun GoogleMap.calculateZoomLevel(latLng: LatLng, radius: Double): Float {
    // The circle is added only to read its radius back and is removed straight after. A radius of
    // 500 gives zoom 16, 1000 gives 15 and 2000 gives 14.
    val circle = addCircle(CircleOptions().center(LatLng(latLng.latitude, latLng.longitude)).radius(radius))
    // Zoom 16 corresponds to a 500 m radius; every doubling of the radius is one zoom level less
    val zoom = (16 - log(circle.radius / 500, 2.0)).toFloat()
    circle.remove()
    return zoom
}

internal fun GoogleMap.getCameraIdleEvents(): Observable<Unit> {
    // The listener is installed on subscription, and the stream never completes or errors.
    return Observable.create { emitter ->
        setOnCameraIdleListener { emitter.onNext(Unit) }
    }
}

internal fun VisibleRegion.getArea(): LocationArea {
    // Uses the southwest and northeast corners of the visible bounds.
    return LocationArea(latLngBounds.southwest.getLocation(), latLngBounds.northeast.getLocation())
}
