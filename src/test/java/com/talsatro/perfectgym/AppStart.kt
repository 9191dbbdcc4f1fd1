package com.talsatro.perfectgym

import android.app.Activity
import android.os.Looper
import android.view.View
import com.talsatro.perfectgym.splash.SplashActivity
import com.talsatro.perfectgym.util.getScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Launches the launcher Activity as Android would and follows the app's navigation: each Activity the
// app starts is launched in turn until one starts nothing more within the wait. Returns them in order.
fun startApp(screens: Int = 2, waitMillis: Long = 15_000): List<Activity> {
    // setup() takes the splash through create, start and resume, as a launch would.
    val started = mutableListOf<Activity>(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    // This stops early when nothing more starts in time, so the list can hold fewer than screens.
    while (started.size < screens) started += nextActivity(waitMillis) ?: break
    return started
}

// Runs the main looper until the app starts an Activity, and launches it; null if none within the wait.
fun nextActivity(waitMillis: Long = 15_000): Activity? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val deadline = System.currentTimeMillis() + waitMillis
    var next = app.nextStartedActivity
    while (next == null && System.currentTimeMillis() < deadline) {
        idleMain()
        // Each pause lets other threads post work to the main looper before the next idle.
        Thread.sleep(20)
        next = app.nextStartedActivity
    }
    next ?: return null
    // Robolectric only records the Intent, so the Activity is built from its component class and
    // that same Intent, keeping its extras.
    val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
    // One more idle runs work posted during setup before the caller reads views.
    return Robolectric.buildActivity(activityClass, next).setup().get().also { idleMain() }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

val List<Activity>.screens: List<Screen> get() = map { it.getScreen() }

// Signs the seeded member in through the welcome, email and password screens; returns the Activities the app
// starts after the password, until it starts nothing more for a few seconds.
fun signIn(email: String = "member@example.com", password: String = "Password1"): List<Activity> {
    startApp().last().findViewById<android.view.View>(R.id.signInButton).performClick()
    nextActivity()!!.run {
        findViewById<android.widget.EditText>(R.id.emailEditText).setText(email)
        findViewById<android.view.View>(R.id.loginButton).performClick()
    }
    nextActivity()!!.run {
        findViewById<android.widget.EditText>(R.id.passwordEditText).setText(password)
        findViewById<android.view.View>(R.id.loginButton).performClick()
    }
    val first = nextActivity()!!
    // generateSequence ends at the first null, after 5 s with no new Activity.
    return (sequenceOf(first) + generateSequence { nextActivity(5_000) }).toList()
}

// Runs the main looper until the value is there.
fun <T : Any> awaitValue(waitMillis: Long = 15_000, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + waitMillis
    while (System.currentTimeMillis() < deadline) {
        value()?.let { return it }
        idleMain()
        Thread.sleep(50)
    }
    // A last try after the deadline still counts a value set by the final idle.
    return value() ?: throw AssertionError("no value within $waitMillis ms")
}

// The first of these Activities, or of those the app starts next, that shows the screen.
fun List<Activity>.upTo(screen: Screen): Activity =
    (asSequence() + generateSequence { nextActivity() }).first { it.getScreen() == screen }

// Taps a dialog's button as a member would: not within the 300 ms in which views/dialog/DialogView's buttons take
// one tap (throttledClicks), since a dialog shows its next question in place as soon as the club API answers. The
// button takes taps again when a timer on Rx's computation threads runs, late on a busy machine: the member's next
// tap comes after twice the window.
private var lastDialogTap = 0L

fun View.tapDialogButton() {
    // This waits until 600 ms have passed since the last tap: last tap at 1000, now 1200, sleeps
    // 400; the first tap never waits.
    Thread.sleep(maxOf(0, lastDialogTap + 2 * 300 - System.currentTimeMillis()))
    performClick()
    // The time is taken after the click, so the window counts from when the tap was handled.
    lastDialogTap = System.currentTimeMillis()
    idleMain()
}
