/*
 * A FrameLayout that hosts the activity's MapFragment. It turns camera moves, marker taps and
 * button clicks into Event values on the events relay, and redraws club markers and the user's
 * position from each State passed to render. The GoogleMap arrives asynchronously through
 * getMapSingle. Until setupMapObject stores it in map, every map call is null-safe and draws
 * nothing. Each render clears and re-adds all markers, so the map reflects only the latest State.
 * The camera moves to the user automatically once; after that it moves only when the my-location
 * button is pressed.
 */
package com.talsatro.perfectgym.clubs.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.map.Map.Event
import com.talsatro.perfectgym.clubs.map.Map.State
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.MapClubItem
import com.talsatro.perfectgym.databinding.MapViewBinding
import com.talsatro.perfectgym.util.getMapSingle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import kotlin.math.min

class MapView : FrameLayout, PGView<State, Event> {

    companion object {
        /**
         * Keeps the selected pin above unselected club markers, whose z-index is minus their
         * latitude (never beyond ±90), and below the user-location marker.
         */
        private const val SELECTED_ITEM_Z_INDEX = 1000.0f

        private const val MY_LOCATION_Z_INDEX = 2000.0f

        /**
         * Radius in metres used to pick a zoom level. With 50000 the zoom is 16 − log2(100) ≈
         * 9.36.
         */
        private const val DEFAULT_RADIUS = 50_000.0
    }

    override val events: Relay<Event> = PublishRelay.create()

    private val binding: MapViewBinding

    private var map: GoogleMap? = null

    /**
     * Copied from the State on each render before markers are drawn, because renderItem reads it
     * to choose the pin icon.
     */
    private var selectedClubId: Long? = null

    /**
     * Kept so the my-location button can re-centre the camera after the one-time automatic
     * centering.
     */
    private var lastUserLocation: LatLng? = null

    /**
     * Set after the first automatic camera move, so later renders only redraw the user marker and
     * leave the camera alone.
     */
    private var isUserLocated = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        inflate(R.layout.map_view, true)
        binding = MapViewBinding.bind(this)
        // The view must be inflated in an Activity whose layout holds a MapFragment with id
        // mapFragment; otherwise the cast fails.
        val mapFragment = (context as Activity).fragmentManager.findFragmentById(R.id.mapFragment) as MapFragment
        mapFragment.getMapSingle().subscribeForever(::setupMapObject)
    }

    @SuppressLint("MissingPermission")
    private fun setupMapObject(newMap: GoogleMap) {
        newMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        with(newMap.uiSettings) {
            isCompassEnabled = true
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
        }
        newMap.isBuildingsEnabled = true
        newMap.isMyLocationEnabled = false
        newMap.uiSettings.isRotateGesturesEnabled = false

        // Every time the camera settles, the visible region's corners are emitted as a
        // CameraChange event.
        newMap.getCameraIdleEvents()
            .map { newMap.projection.visibleRegion.getArea() }
            .map { Event.CameraChange(it) }
            .subscribeForever(events)

        // Only markers tagged with a Long (club markers from renderItem) emit SelectClub, since
        // the user-location marker has no tag. Returning true consumes the click, so the map's
        // default info window and camera move are skipped.
        newMap.setOnMarkerClickListener {
            val clubId = it.tag
            if (clubId is Long) {
                events.accept(Event.SelectClub(clubId))
            }
            true
        }
        // Markers first appear on the next render after this assignment, because render is not
        // called here.
        map = newMap

        binding.myLocationButton.throttledClicks().subscribeForever {
            lastUserLocation?.let { animateToLocation(it) }
        }
        binding.listButton.throttledClicks()
            .map { Event.ChooseList }
            .subscribeForever(events)
        binding.filterButton.throttledClicks()
            .map { Event.ChooseFilter }
            .subscribeForever(events)
    }

    override fun render(state: State?) {
        binding.filterButton.setVisible(state?.isFilterEnabled ?: false)

        // A null state clears the selection, and renderItems then clears every marker.
        selectedClubId = state?.selectedClubId

        // map.clear() also removes the user-location marker, so that marker is re-added after this
        // call.
        state?.mapClubItems.orEmpty().renderItems()

        // Caps the state's scale at the default, so 120000 becomes 50000 while 20000 stays 20000.
        val radius = min(state?.scale ?: DEFAULT_RADIUS, DEFAULT_RADIUS)

        state?.userLocation?.let { renderUserLocation(it, radius) }
    }

    private fun List<MapClubItem>.renderItems() {
        map?.clear()
        forEach { it.renderItem() }
    }

    private fun renderUserLocation(userLocation: Location, radius: Double = DEFAULT_RADIUS) {
        // Waiting for a non-null map keeps the first automatic centering from being lost when a
        // State arrives before the map is ready.
        if (!isUserLocated && map != null) {
            isUserLocated = true
            animateToLocation(userLocation.getLatLng(), radius)
        }
        lastUserLocation = userLocation.getLatLng()
        map?.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_my_location))
                .anchor(0.5f, 0.73f)
                .zIndex(MY_LOCATION_Z_INDEX)
                .position(userLocation.getLatLng())
        )
    }

    private fun MapClubItem.renderItem() {
        // Unselected clubs use minus their latitude as z-index, so southern markers draw over
        // northern ones. For example, latitude 50 gives −50, which sits above −52 from latitude
        // 52.
        val iconProperties = if (selectedClubId == null || selectedClubId != id)
            IconProperties(R.drawable.ic_map_club, 0.5f to 1.0f, -location.latitude.toFloat())
        else
            IconProperties(R.drawable.ic_map_pin, 0.5f to 0.73f, SELECTED_ITEM_Z_INDEX)

        val marker = addMarker(iconProperties)
        // The marker click listener reads this id back to emit SelectClub.
        marker?.tag = id
    }

    private fun MapClubItem.addMarker(iconProperties: IconProperties): Marker? {
        return map?.addMarker(
            MarkerOptions()
                .title(name)
                .snippet(address)
                .icon(BitmapDescriptorFactory.fromResource(iconProperties.icon))
                .anchor(iconProperties.anchor.first, iconProperties.anchor.second)
                .zIndex(iconProperties.zIndex)
                .position(location.getLatLng())
        )
    }

    private fun animateToLocation(
        latLng: LatLng,
        radius: Double = DEFAULT_RADIUS
    ) {
        // Does nothing before setupMapObject has stored the map.
        val googleMap = map ?: return
        CameraUpdateFactory.newLatLngZoom(
            latLng,
            googleMap.calculateZoomLevel(latLng, radius)
        ).let { googleMap.animateCamera(it) }
    }
}
