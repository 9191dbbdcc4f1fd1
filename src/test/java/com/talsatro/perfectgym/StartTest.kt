/*
 * Checks that a start with no signed-in member goes from the splash screen to the welcome screen,
 * whose content view is a WelcomeScreen holding the sign-in button.
 */
package com.talsatro.perfectgym

import android.view.View
import android.view.ViewGroup
import com.talsatro.perfectgym.welcome.WelcomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun `a signed-out member goes from the splash to the welcome screen`() {
        val activities = startApp()

        // startApp follows two screens by default, so exactly these two are expected.
        assertEquals(listOf(Screen.SPLASH, Screen.WELCOME), activities.screens)
        val welcome = activities.last().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(welcome is WelcomeScreen)
        assertNotNull(welcome.findViewById<View>(R.id.signInButton))
    }
}
