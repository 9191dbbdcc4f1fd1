package com.talsatro.perfectgym.membership

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The row of the list that shows the text, once the list has laid it out (all of its rows, as a member scrolls to them).
fun RecyclerView.awaitRow(text: String): View = awaitValue {
    // Lays the list out only while some items have no child view yet. With no adapter the count is
    // 0 and nothing is laid out. The size is 1080 wide and at most 1920 tall.
    if (childCount < (adapter?.itemCount ?: 0)) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }
}

/**
 * True if this view, or any TextView under it, shows exactly this text.
 */
fun View.shows(text: String): Boolean = when (this) {
    is TextView -> this.text.toString() == text
    is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
    else -> false
}

// The Intent the app hands to another app (browser, mail, dialer), without launching it.
fun awaitHandOver(): Intent = awaitValue {
    idleMain()
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

// Like AppStart's nextActivity, but passes over the Intents that name no Activity of the app (the platform's
// permission request), which the app starts on screens that use the location.
fun nextScreen(waitMillis: Long = 15_000): Activity {
    val next = awaitValue(waitMillis) {
        idleMain()
        // Started intents are read until one names a component. Those without one are dropped and
        // never returned again.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component != null }
    }
    // The Activity is built from the intent itself, so it gets its extras. setup() takes it
    // through create, start and resume.
    val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(activityClass, next).setup().get().also { idleMain() }
}

// The view of the row that takes the taps: the row itself or the first of its views with a click listener.
fun View.tapTarget(): View = if (hasOnClickListeners() || this !is ViewGroup) this
        else (0 until childCount).map { getChildAt(it).tapTarget() }.firstOrNull { it.hasOnClickListeners() } ?: this
