/*
 * An instrumented-free test opens the integrations section of the profile, picks the connected
 * Strava service, switches on an activity type and then disconnects the service through a
 * confirmation dialog. Success is judged by rows in the stubbed backend rather than by the screen
 * alone. Each awaitValue lambda yields null while its condition is unmet, and the view or row once
 * it holds, and that value is used by the next call.
 */
package com.talsatro.perfectgym.integrations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.profile.Backend
import com.talsatro.perfectgym.profile.findAll
import com.talsatro.perfectgym.profile.open
import com.talsatro.perfectgym.profile.openProfile
import com.talsatro.perfectgym.profile.texts
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IntegrationDetailsTest {

    @Test
    fun `a connected service's activity type is switched on, then the service is disconnected after confirmation`() {
        val integrations = openProfile().open(R.id.integrationsSection)
        val connectedList = integrations.findViewById<RecyclerView>(R.id.connectedIntegrationsRecycler)
        // Only the first child of the connected list is accepted, and only once it shows the text
        // Strava.
        awaitValue { connectedList.getChildAt(0)?.takeIf { "Strava" in it.texts() } }.performClick()
        val details = com.talsatro.perfectgym.nextActivity()!!
        assertEquals(Screen.INTEGRATION_DETAILS, details.getScreen())

        val types = details.findViewById<RecyclerView>(R.id.integrationDetailsActivitiesRecycler)
        // Waiting for three items makes position 2 the last one. Scrolling first matters because
        // findViewHolderForAdapterPosition gives null for a position with no bound view.
        awaitValue { types.takeIf { it.adapter?.itemCount == 3 } }
        awaitValue { types.apply { scrollToPosition(2) }.findViewHolderForAdapterPosition(2) }.itemView.findViewById<View>(R.id.activityConfigurationItem).performClick()
        // The switch counts as done only when the stub holds a configuration with activity id 3
        // and isTurnedOn true.
        awaitValue {
            Backend.stub.rows("activityConfigurations")
                .firstOrNull { (it["trackingServiceActivityId"] as Number).toInt() == 3 && it["isTurnedOn"] == true }
        }
        // The screen takes clicks again once the app has the switched service back.
        awaitValue { details.findViewById<View>(R.id.loader).takeIf { it.visibility != View.VISIBLE } }

        // Each update of the service that comes later renders the screen anew and closes the dialog: the member taps remove again.
        val before = ShadowDialog.getLatestDialog()
        val remove = details.findViewById<View>(R.id.integrationDetailsRemoveButton)
        // The identity check against the dialog saved earlier keeps an older dialog from being
        // taken for the new confirmation.
        awaitValue {
            ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }?.findViewById<View>(R.id.confirmButton)
                ?: null.also { remove.performClick() }
        }.performClick()
        // single() throws unless there is exactly one connection row, and that row must end with
        // isConnected false.
        awaitValue { Backend.stub.rows("trackingServiceConnections").single().takeIf { it["isConnected"] == false } }
    }

    companion object {
        /**
         * Reading Backend.stub once before any test in the class sets it up before any activity is
         * started.
         */
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
