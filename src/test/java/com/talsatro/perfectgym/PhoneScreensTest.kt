/*
 * A Robolectric test follows sign-in and every bottom tab on a 360 by 740 dp phone, using real
 * touch events rather than performClick. Each step goes through Activity.touch. It first checks
 * every shown clickable view of the current activity, then sends a press and release to the middle
 * of the chosen control and requires that a new activity started. controls gathers the views to
 * check, and inScrollingParent excuses views that a scrolling ancestor may legitimately push past
 * the window edge.
 */
package com.talsatro.perfectgym

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The way in from the start on a phone of 360 by 740 dp, by touch: before each touch, every control that the screen
// shows has a size and lies on the screen (or in a list or scroll view that brings it there), and the touch aimed at
// the middle of the control opens the next screen.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensTest {

    @Test
    fun `a member signs in and opens each tab by touch on a 360 by 740 dp phone`() {
        val email = startApp().last().touch(R.id.signInButton)
        email.findViewById<EditText>(R.id.emailEditText).setText("member@example.com")
        val password = email.touch(R.id.loginButton)
        password.findViewById<EditText>(R.id.passwordEditText).setText("Password1")
        val first = password.touch(R.id.loginButton)
        // generateSequence stops at the first null from nextActivity, so the list holds the
        // activity opened by the password screen followed by every later one, in order, before it
        // goes to upTo with Screen.HOME.
        var screen = (sequenceOf(first) + generateSequence { nextActivity(5_000) }).toList().upTo(Screen.HOME)
        // The tabs are found by a tag equal to the module's name. Each touch must start a fresh
        // activity or touch throws, and the walk ends on HOME so that the assertion below checks
        // the way back.
        for (module in listOf(Module.DISCOVER, Module.CLASSES, Module.PERSONAL_TRAININGS, Module.CLUB_GAMES, Module.PROFILE, Module.HOME)) {
            screen = screen.touch(screen.window.decorView.findViewWithTag<View>(module.name))
        }
        assertEquals(Screen.HOME, screen.getScreen())
    }

    private fun Activity.touch(id: Int): Activity = touch(findViewById<View>(id))

    private fun Activity.touch(control: View): Activity {
        // This runs before any size or position is read, so the checks see the layout after that
        // work.
        idleMain()
        val decor = window.decorView
        controls(decor).forEach { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val place = "${view.id.takeIf { it > 0 }?.let(resources::getResourceEntryName)} ${view.javaClass.simpleName} at ${at.toList()} ${view.width}x${view.height} on ${getScreen()}"
            assertTrue("0 px: $place", view.width > 0 && view.height > 0)
            // A view under a scrolling parent may sit past the window edge and still be reachable.
            // For example, a view at y 1400 px that is 200 px high ends at 1600 and fails in a
            // 1480 px decor unless a ScrollView holds it.
            assertTrue("off the screen: $place", inScrollingParent(view) ||
                at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= decor.width && at[1] + view.height <= decor.height)
        }
        val at = IntArray(2).also { control.getLocationInWindow(it) }
        // Window coordinates double as the decor view's own coordinates, because the decor sits at
        // the window origin. A control at [40, 100] of 200x80 px is touched at 140, 140.
        val x = at[0] + control.width / 2f
        val y = at[1] + control.height / 2f
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the map's location permission request
        val time = SystemClock.uptimeMillis()
        // Press and release use the same point and are 50 ms apart with no meta state. A click
        // listener fires on the release.
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        return nextActivity() ?: throw AssertionError("a touch on ${control.javaClass.simpleName} at $x,$y of ${getScreen()} opened nothing")
    }

    /**
     * Children are listed before their parent. A hidden view returns nothing, so its whole subtree
     * is pruned. A group is included only if it has a click listener of its own.
     */
    private fun controls(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { controls(view.getChildAt(it)) } + listOfNotNull(view.takeIf { it.hasOnClickListeners() })
        else -> listOfNotNull(view.takeIf { it.hasOnClickListeners() })
    }

    /**
     * The walk follows parents until it reaches null, checking every ancestor up to the view root.
     */
    private fun inScrollingParent(view: View): Boolean =
        generateSequence(view.parent) { it.parent }.any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView }
}
