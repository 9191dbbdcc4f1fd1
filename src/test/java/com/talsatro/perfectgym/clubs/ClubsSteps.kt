package com.talsatro.perfectgym.clubs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.put
import android.content.pm.PackageManager.PERMISSION_GRANTED
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.clubs.map.MapScreen
import com.talsatro.perfectgym.util.getScreen
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.util.LocationManager
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The signed-in member opens the Discover module, whose first screen is the club map; the map asks for the
// location permission (the platform's request screen is started) and the member allows it.
fun openMap(): Activity {
    signIn().upTo(Screen.HOME)
    DI.provideAppModel().events.put(AppEvent.User.ChooseModule(Module.DISCOVER))
    val map = listOf<Activity>().upTo(Screen.MAP)
    // The permission request starts the platform's screen. Taking its intent here leaves later
    // nextStartedIntent calls with the app's own intents.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStartedIntent().action)
    val request = shadowOf(map).lastRequestedPermission
    // The permission is granted in the shadow application, then reported to the map as the
    // platform would, with one PERMISSION_GRANTED per requested permission.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    map.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PERMISSION_GRANTED })
    return map
}

// The device's position, as Play services' fused provider (which doesn't run here) would report it.
fun locateAt(latitude: Double, longitude: Double) = LocationManager.locationS.accept(Location(latitude, longitude))

// The map's own events (its List and Filter buttons are wired once Google's map is ready, which needs Play services).
val Activity.mapEvents get() = (findViewById<View>(R.id.mapView).parent as MapScreen).events

// On the map, the member opens the filter and keeps only the favourite clubs; back on the map once its cards
// are the `count` clubs left; returns the cards.
fun Activity.filterFavourites(count: Int): List<View> {
    val picker = findViewById<RecyclerView>(R.id.clubPickerRecyclerView)
    mapEvents.accept(Map.Event.ChooseFilter)
    val filter = nextActivity()!!
    assertEquals(Screen.CLUBS_FILTER, filter.getScreen())
    filter.findViewById<View>(R.id.clubsFilterFavouriteClubs).performClick()
    // The wait on the map's picker happens while the filter is still on top, so the count reflects
    // the applied filter before it is left.
    awaitValue { picker.adapter?.itemCount?.takeIf { it == count } }
    // Back closes the filter and returns to the map.
    filter.onBackPressed()
    return picker.items(count)
}

// From the map, the member taps the first club card: the club's details.
fun openClubDetails(): Activity {
    val map = openMap()
    val picker = map.findViewById<RecyclerView>(R.id.clubPickerRecyclerView)
    // getChildAt gives null until the picker has laid out a card.
    awaitValue { picker.getChildAt(0) }.performClick()
    return listOf<Activity>().upTo(Screen.CLUB_DETAILS)
}

// The item views of a list, once it shows at least `count` of them.
fun RecyclerView.items(count: Int = 1): List<View> = awaitValue {
    // With AT_MOST 4000 the list sizes itself to at most 4000 px, so only items that fit in that
    // height become children.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    (0 until childCount).map { getChildAt(it) }.takeIf { it.size >= count }
}

// Every text shown in a view tree.
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

// An app on the device that handles the intent (dialer, mail, maps, browser).
fun installHandlerOf(intent: Intent) {
    // The handler sits in a package other than this app, so the intent resolves to another app.
    val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Handler" } }
    shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(intent, info)
}

/**
 * The main thread is idled on each try so that posted starts happen. Each call takes the next
 * started intent off the queue.
 */
fun nextStartedIntent(): Intent = awaitValue { idleMain(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
