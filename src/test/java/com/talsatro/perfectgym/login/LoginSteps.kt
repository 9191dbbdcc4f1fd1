package com.talsatro.perfectgym.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.TestPerfectGymApplication
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.startApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import perfectgym.backend.BackendStub
import java.util.function.Function

private const val ROWS = "perfectgym.test.backendRows"
private const val EXPIRE = "perfectgym.test.expireTokens"

// Starts the test's own backend stand-in, for the app to use, so that the test can read its tables.
// Call it from @BeforeClass (before Robolectric creates the Application). The reader is kept as a JDK
// Function, which any class loader can call.
fun startOwnBackend() {
    val backend = BackendStub.start()
    System.setProperty(TestPerfectGymApplication.API_URL_PROPERTY, backend.url())
    System.getProperties()[ROWS] = Function<String, List<Map<String, Any?>>> { backend.rows(it) }
    System.getProperties()[EXPIRE] = Runnable { backend.expireTokens() }
}

// The stand-in ends the member's tokens: its API answers 401 from now on.
fun expireBackendTokens() = (System.getProperties()[EXPIRE] as Runnable).run()

@Suppress("UNCHECKED_CAST")
fun backendRows(table: String): List<Map<String, Any?>> =
    (System.getProperties()[ROWS] as Function<String, List<Map<String, Any?>>>).apply(table)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

// From the app's start to the email screen, through the welcome screen's Login button.
fun emailScreen(): Activity {
    startApp().last().click(R.id.signInButton)
    return nextActivity()!!
}

// The Intent the app starts next for another app (browser, mail), without launching anything.
fun awaitStartedIntent(): Intent = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

// A mail app on the device: answers mailto and has a launcher Activity.
fun installMailApp(pkg: String) {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val main = ComponentName(pkg, "$pkg.MainActivity")
    packageManager.addActivityIfNotPresent(main)
    packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
}

// Clicks the confirm button of the dialog on show.
fun confirmDialog() {
    val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    dialog.findViewById<View>(R.id.confirmButton).performClick()
}

// From the app's start, signed in as the seeded member, to the Profile screen (as its bottom-bar item does).
fun profileScreen(): Activity {
    signIn().upTo(Screen.HOME)
    DI.provideAppModel().events.put(AppEvent.User.ChooseModule(Module.PROFILE))
    return nextActivity()!!.also { check(it.getScreen() == Screen.PROFILE) { "not Profile: ${it.getScreen()}" } }
}
