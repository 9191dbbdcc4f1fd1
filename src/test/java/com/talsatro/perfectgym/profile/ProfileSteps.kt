package com.talsatro.perfectgym.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.bottombar.BottomBar
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Signs in and opens the profile through the home screen's bottom bar.
fun openProfile(): Activity {
    val home = signIn().upTo(Screen.HOME)
    // Sends the bottom bar's choose-module event straight to the first bar in home's view tree,
    // instead of tapping a tab.
    home.findAll(BottomNavigationBar::class.java).first().events.accept(BottomBar.Event.ChooseModule(Module.PROFILE))
    // The empty list means the profile screen is awaited from what the event started.
    return listOf<Activity>().upTo(Screen.PROFILE)
}

// Clicks the view and launches the Activity the app starts.
fun Activity.open(id: Int): Activity {
    findViewById<View>(id).performClick()
    return nextActivity()!!
}

fun <T : View> Activity.findAll(type: Class<T>): List<T> = window.decorView.findAll(type)

/**
 * This view comes before its descendants, and the view itself is included when it matches.
 */
fun <T : View> View.findAll(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).findAll(type) } } ?: emptyList())

// The next Intent the app starts, within the wait; with an action, the next one with that action.
fun nextIntent(action: String? = null): Intent =
    awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { action == null || it.action == action } }

// The club API stand-in of this test JVM, started before the app (call Backend.stub in a @BeforeClass) so that
// the test can read its state.
object Backend {
    /**
     * lazy, so the backend starts once per JVM, on first access. Its URL goes into the system
     * property the app reads, so the backend must be touched before the app starts.
     */
    val stub: perfectgym.backend.BackendStub by lazy {
        perfectgym.backend.BackendStub.start()
            .also { System.setProperty(com.talsatro.perfectgym.TestPerfectGymApplication.API_URL_PROPERTY, it.url()) }
    }

    /**
     * The first row not flagged as deleted. Throws NoSuchElementException if there is none.
     */
    fun row(table: String) = stub.rows(table).first { it["isDeleted"] != true }
}

// Does what opens a dialog, then clicks the button of the dialog that shows after it.
fun clickInNewDialog(id: Int, open: () -> Unit) {
    // Remembering the dialog before `open` stops an older dialog that is still showing from being
    // clicked instead of the new one.
    val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    open()
    awaitValue { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }?.findViewById<View>(id) }.performClick()
    com.talsatro.perfectgym.idleMain()
}

// Clicks the button of the dialog shown last.
fun clickInLatestDialog(id: Int) {
    // This may be a dialog shown earlier, if it is still showing.
    awaitValue { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) }.performClick()
    com.talsatro.perfectgym.idleMain()
}

fun View.texts(): List<String> = findAll(android.widget.TextView::class.java).map { it.text.toString() }
