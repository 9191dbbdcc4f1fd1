package com.talsatro.perfectgym.membership

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.startApp
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CompanyUnavailableTest {

    /**
     * Robolectric's package manager resolves nothing by default. This entry makes the exact
     * navigation Intent, package included, resolve to an activity.
     */
    private fun installMapsApp() {
        val maps = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=52.21,21.0")).setPackage(MAPS_APP)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(maps,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = MAPS_APP; name = "$MAPS_APP.Navigation" } })
    }

    private companion object {
        const val MAPS_APP = "com.google.android.apps.maps"
    }

    @Test
    fun `a member of a company that left the app is shown its club's place and goes to the membership screen (B10)`() {
        installMapsApp()
        startApp().last().findViewById<View>(R.id.signInButton).performClick()
        nextActivity()!!.run {
            findViewById<EditText>(R.id.emailEditText).setText("closed.company@example.com")
            findViewById<View>(R.id.loginButton).performClick()
        }
        nextActivity()!!.run {
            findViewById<EditText>(R.id.passwordEditText).setText("Password1")
            findViewById<View>(R.id.loginButton).performClick()
        }
        val dialog = awaitValue(30_000) {
            // Each poll first calls nextActivity(200), so any screen the sign-in flow starts is
            // brought up and can go on to show the dialog.
            nextActivity(200)
            // The dialog is found by its content: the last showing dialog that contains the
            // companyUnavailableDescription view.
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.companyUnavailableDescription) != null }
        }
        awaitValue { dialog.findViewById<TextView>(R.id.companyUnavailableDescription).text?.takeIf { it.contains("Closed Gym") } }
        // the company's data (phone, e-mail) never came, as the app loads it only for active companies; the club's place did
        assertFalse(dialog.findViewById<View>(R.id.companyUnavailablePhone).isShown)
        dialog.findViewById<View>(R.id.companyUnavailableMap).performClick()
        val map = awaitHandOver()
        // Both the package and the data string must match the registered entry exactly.
        assertEquals(MAPS_APP, map.`package`)
        assertEquals("google.navigation:q=52.21,21.0", map.dataString)

        dialog.findViewById<View>(R.id.companyUnavailableOkButton).performClick()
        // Runs pending main-thread work, so the activity start from OK is recorded before
        // nextScreen looks for it.
        idleMain()
        // nextScreen is used here because it passes over Intents that name no component, such as a
        // platform permission request.
        assertEquals(Screen.MEMBERSHIP, nextScreen().getScreen())
    }
}
