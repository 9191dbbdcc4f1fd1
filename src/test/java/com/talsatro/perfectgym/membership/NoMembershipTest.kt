/*
 * Signs in as a member with no membership and checks the not-found view. Its why button must hand
 * the configured FAQ URL to a browser. Its guest button must open the map, whose membership bar
 * leads back to the membership screen.
 */
package com.talsatro.perfectgym.membership

import android.content.Intent
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoMembershipTest {

    @Test
    fun `a member without a membership reads why, goes on as a guest and comes back from the map's guest bar (B3, B4, B9)`() {
        val membership = signIn("no.membership@example.com").upTo(Screen.MEMBERSHIP)
        awaitValue { membership.findViewById<android.view.View>(R.id.membershipNotFoundView).takeIf { it.isShown } }

        membership.findViewById<android.view.View>(R.id.membershipNotFoundCheckWhyButton).performClick()
        val faq = awaitHandOver()
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertEquals(DI.config.membershipNotFoundFAQUrl, faq.dataString)

        // Waits 400 ms after the FAQ hand-over before tapping again on the same screen.
        Thread.sleep(400)
        membership.findViewById<android.view.View>(R.id.membershipNotFoundDiscoverAsGuestButton).performClick()
        // nextScreen passes over any Intent without a component, such as the permission request
        // the app starts on screens that use the location.
        val map = nextScreen()
        assertEquals(Screen.MAP, map.getScreen())

        val bar = map.findViewById<android.view.View>(R.id.clubsMapMembershipBar)
        awaitValue { bar.takeIf { it.isShown } }
        bar.findViewById<android.view.View>(R.id.membershipBarButton).performClick()
        assertEquals(Screen.MEMBERSHIP, nextScreen().getScreen())
    }
}
