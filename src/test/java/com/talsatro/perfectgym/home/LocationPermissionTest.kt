/*
 * Follows the location permission flow from home's first tile into check-in club selection. The
 * screen asks for fine location; the test answers with a denial by calling
 * onRequestPermissionsResult directly with the recorded request's code and permissions. The
 * rationale dialog's confirm button must then start the system's details page for this app.
 */
package com.talsatro.perfectgym.home

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {

    @Test
    fun `a club list asks for the location, and a refusal brings the rationale that leads to the app's settings`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // no alarm prompt on home
        val home = signIn().upTo(Screen.HOME)
        // The first tile of the first row leads to check-in selection, as FeatureTilesTest also
        // asserts.
        awaitValue { home.findViewById<android.view.ViewGroup>(R.id.homeTileHolderFirstRow).getChildAt(0) }.performClick()
        val club = nextActivity()!!
        assertEquals(Screen.CHECK_IN_SELECTION, club.getScreen())
        // Robolectric records the request instead of showing a system prompt; the test waits until
        // it is there.
        val request = awaitValue { shadowOf(club).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        club.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The rationale is the latest showing dialog with a confirm button, which passes over any
        // other dialog shown along the way.
        val rationale = awaitValue { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.confirmButton) != null } }
        // Drops starts recorded so far, so the next one read is the one the confirm button causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        rationale.findViewById<View>(R.id.confirmButton).performClick()
        idleMain()
        val settings = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page is aimed at this app through its package URI.
        assertEquals("package:${club.packageName}", settings.dataString)
    }
}
