/*
 * Hosts the clubs map screen. It initialises the Maps SDK with the latest renderer, builds a
 * MapScreen as the whole content view, then binds that screen to the map model and the event
 * logger, and hands its bottom bar and membership bar to their setup helpers.
 */
package com.talsatro.perfectgym.clubs.map

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.setupMembershipBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.google.android.gms.maps.MapsInitializer

class MapActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before MapScreen is built, because the screen inflates its map view in its
        // init block; the null callback means no renderer result is reported back.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null)
        val mapScreen = MapScreen(this)
        setContentView(mapScreen)
        bind(model = DI.provideMapModel(), view = mapScreen)
        bindLogger(mapScreen, DI.provideEventLogger(this), FirebaseLogger.Companion::toLogEvent)
        setupBottomBarModel(view = mapScreen.bottomNavigation)
        setupMembershipBarModel(view = mapScreen.clubsMapMembershipBar)
    }
}
