/*
 * Signs in and reaches home, finishes that activity, and then launches the splash screen again.
 * The stored session must send a member who has a membership straight to home.
 */
package com.talsatro.perfectgym.login

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.splash.SplashActivity
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartSignedInTest {

    @Test
    fun `a signed-in member with a membership starts on the home screen`() {
        // Finishing home leaves the fresh splash launch alone to decide which screen comes next.
        signIn().upTo(Screen.HOME).finish()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(Screen.HOME, nextActivity()!!.getScreen())
    }
}
