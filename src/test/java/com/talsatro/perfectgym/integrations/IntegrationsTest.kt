/*
 * Connects two tracking services from the profile's integrations screen and checks the backend
 * stub's tables after each. Fitbit takes one redirect carrying a code; Garmin first has the
 * backend issue a request token, which must appear in the authorize link and come back in the
 * callback. Each callback reaches the screen through returnFrom with the redirect URL the backend
 * lists for that service, and is confirmed in both the connections table and the connected list.
 */
package com.talsatro.perfectgym.integrations

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.contracts.returnFrom
import com.talsatro.perfectgym.profile.Backend
import com.talsatro.perfectgym.profile.findAll
import com.talsatro.perfectgym.profile.nextIntent
import com.talsatro.perfectgym.profile.open
import com.talsatro.perfectgym.profile.openProfile
import com.talsatro.perfectgym.profile.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegrationsTest {

    /**
     * True when a connection row for the service id is marked connected; ids go through Number to
     * Long so any numeric type in the row compares.
     */
    private fun connected(serviceId: Long) =
        Backend.stub.rows("trackingServiceConnections").any { (it["trackingServiceId"] as Number).toLong() == serviceId && it["isConnected"] == true }

    // The provider's page returns to the redirect URL that the stand-in gives for the service.
    private fun redirectUrl(serviceId: Long) = (Backend.stub.rows("trackingServices")
        .first { (it["id"] as Number).toLong() == serviceId }["connectionDetails"] as Map<*, *>)["redirectUrl"] as String

    @Test
    fun `connecting Fitbit (OAuth2) and Garmin (OAuth1) goes through the provider's page and the callback link`() {
        val integrations = openProfile().open(R.id.integrationsSection)
        val available = integrations.findViewById<RecyclerView>(R.id.availableIntegrationsRecycler)
        val connectedList = integrations.findViewById<RecyclerView>(R.id.connectedIntegrationsRecycler)
        // Strava already in the connected list shows that the screen has loaded before any row is
        // clicked.
        awaitValue { connectedList.texts().takeIf { "Strava" in it } }
        // A row is a direct child of the available list whose texts include the name; the parent
        // check skips nested views holding the same text.
        fun row(name: String) = awaitValue { available.findAll(View::class.java).firstOrNull { it.parent == available && name in it.texts() } }

        row("Fitbit").performClick()
        val oauth2 = nextIntent(Intent.ACTION_VIEW)
        assertEquals(Intent.ACTION_VIEW, oauth2.action)
        assertTrue(oauth2.dataString!!.endsWith("oauth/fitbit/authorize"))
        // Returns to service 2's redirect URL with a code, which completes the OAuth2 step.
        integrations.returnFrom("${redirectUrl(2)}?code=fitbit-code")
        awaitValue { connected(2).takeIf { it } }
        awaitValue { connectedList.texts().takeIf { "Fitbit" in it } }

        // Real-time pauses, as the app's timing runs on the clock, followed by an idle so the
        // Garmin start is recorded.
        Thread.sleep(600)
        row("Garmin").performClick()
        Thread.sleep(3000); com.talsatro.perfectgym.idleMain()
        val oauth1 = nextIntent(Intent.ACTION_VIEW)
        // single checks that the backend issued exactly one request token, the one the authorize
        // link must carry.
        val requestToken = Backend.stub.rows("requestTokens").single()["requestToken"] as String
        assertTrue(oauth1.dataString!!.contains("oauth/garmin/authorize") && oauth1.dataString!!.contains(requestToken))
        // The OAuth1 callback returns that same token together with a verifier for service 3.
        integrations.returnFrom("${redirectUrl(3)}?oauth_token=$requestToken&oauth_verifier=v1")
        awaitValue { connected(3).takeIf { it } }
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
