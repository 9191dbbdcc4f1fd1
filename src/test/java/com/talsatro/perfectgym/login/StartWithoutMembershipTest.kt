/*
 * Signs in as a member with no membership and confirms that sign-in stops on the membership
 * screen. It then launches the splash screen again to check that a restart still routes this
 * member to the membership screen and not to home.
 */
package com.talsatro.perfectgym.login

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.screens
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.splash.SplashActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartWithoutMembershipTest {

    @Test
    fun `a signed-in member without a membership starts on the membership screen`() {
        val started = signIn("no.membership@example.com")
        // This is checked before the relaunch, so the later assertion shows the splash routing and
        // not just where sign-in ended.
        assertEquals(Screen.MEMBERSHIP, started.screens.last())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(Screen.MEMBERSHIP, nextActivity()!!.getScreen())
    }
}
