package com.talsatro.perfectgym.contracts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.put
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.net.HttpURLConnection
import java.net.URL

// Signs in and opens a screen of the profile: the profile, then the section's view.
fun openFromProfile(section: Int, screen: Screen): Activity {
    // Sign-in must reach home first; the profile is then opened by an app event, not by a tap.
    signIn().upTo(Screen.HOME)
    DI.provideAppModel().events.put(AppEvent.User.ChooseScreen(Screen.PROFILE))
    val profile = emptyList<Activity>().upTo(Screen.PROFILE)
    // Lets the profile settle before the section row is tapped.
    idleMain()
    profile.findViewById<View>(section).performClick()
    return emptyList<Activity>().upTo(screen)
}

fun openContracts(): Activity = openFromProfile(R.id.gymMembershipsSection, Screen.CONTRACTS)

// The contracts screen, then the first contract's details.
fun openContractDetails(): Activity {
    val contracts = openContracts()
    // The first row is a status header, so the first row that has a contract name is the one
    // tapped.
    contracts.findViewById<RecyclerView>(R.id.contractsRecycler).awaitItems(2)
        .first { it.findViewById<View>(R.id.contractItemName) != null }.performClick()
    return emptyList<Activity>().upTo(Screen.CONTRACT_DETAILS)
}

// The recycler's item views once it shows at least `count` of them, laid out.
fun RecyclerView.awaitItems(count: Int = 1): List<View> = awaitItems { rows -> rows.takeIf { it.size >= count } }

// The recycler laid out until `pick` finds what it wants among the item views.
fun <T : Any> RecyclerView.awaitItems(pick: (List<View>) -> T?): T = awaitValue {
    // Exact 1080 by 6000 pixels give room to bind several rows; without a layout pass the recycler
    // has no children to pick from.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    pick((0 until childCount).map { getChildAt(it) })
}

// The next Intent the app starts for another app (a browser, the share sheet), within the wait.
fun awaitHandOver(action: String = Intent.ACTION_VIEW): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Started Intents with another action are taken off the queue and dropped until one with this
    // action comes.
    return awaitValue { app.nextStartedActivity?.takeIf { it.action == action } }
}

// The member's browser on a stand-in page (the payment page settles the payment); returns the page's text.
fun visit(url: String): String = (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

// The payment page's return to the app: the deep link must reach this Activity through the manifest, as onNewIntent.
fun Activity.returnFrom(callbackUrl: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(callbackUrl)).addCategory(Intent.CATEGORY_BROWSABLE)
    val resolved = packageManager.resolveActivity(intent, 0)?.activityInfo
    // Fails when the manifest sends the link to another Activity, since calling onNewIntent below
    // would then test the wrong path.
    check(resolved?.name == javaClass.name) { "$callbackUrl opens ${resolved?.name}" }
    // A standard launch mode would create a new instance instead of handing the Intent to this
    // one.
    check(resolved!!.launchMode != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE) { "$callbackUrl starts a new ${resolved.name}" }
    // onNewIntent is protected, so it is called by reflection.
    ReflectionHelpers.callInstanceMethod<Any>(this, "onNewIntent", ClassParameter.from(Intent::class.java, intent))
    idleMain()
}

// A button of the topmost dialog on show (a hidden dialog stays "showing" with its window invisible), once there.
fun awaitDialogButton(id: Int): View = awaitValue {
    org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.window?.decorView?.visibility == View.VISIBLE }
        .asReversed().firstNotNullOfOrNull { it.findViewById<View>(id) }
}

// Signs in and opens a screen from the home dashboard: taps the view `tap` picks once it is shown.
fun openFromHome(screen: Screen, tap: (Activity) -> View): Activity {
    val home = signIn().upTo(Screen.HOME)
    awaitValue { tap(home).takeIf { it.isShown } }.performClick()
    return emptyList<Activity>().upTo(screen)
}
