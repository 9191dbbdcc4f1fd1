package com.talsatro.perfectgym

import android.app.Activity
import android.os.Looper
import com.talsatro.perfectgym.splash.SplashActivity
import com.talsatro.perfectgym.util.getScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Launches the launcher Activity as Android would and follows the app's navigation: each Activity the
// app starts is launched in turn until one starts nothing more within the wait. Returns them in order.
fun startApp(screens: Int = 2, waitMillis: Long = 15_000): List<Activity> {
    val started = mutableListOf<Activity>(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    val app = shadowOf(RuntimeEnvironment.getApplication())
    while (started.size < screens) {
        val deadline = System.currentTimeMillis() + waitMillis
        var next = app.nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = app.nextStartedActivity
        }
        next ?: break
        val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        started += Robolectric.buildActivity(activityClass, next).setup().get()
    }
    shadowOf(Looper.getMainLooper()).idle()
    return started
}

val List<Activity>.screens: List<Screen> get() = map { it.getScreen() }
