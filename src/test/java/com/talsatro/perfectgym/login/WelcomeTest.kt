/*
 * Checks the two buttons of the first screen. Join, once it is visible, must hand a VIEW Intent to
 * the online-join link with a whiteLabelId query. Sign in must open the login screen.
 */
package com.talsatro.perfectgym.login

import android.content.Intent
import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.startApp
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @Test
    fun `the welcome screen's Join opens the online-join page and Login the email screen`() {
        val welcome = startApp().last()
        val join = welcome.findViewById<View>(R.id.registerButton)
        // Clicks only once the button is visible and not fully transparent.
        awaitValue { join.takeIf { it.visibility == View.VISIBLE && it.alpha > 0f } }
        join.performClick()

        val browser = awaitStartedIntent()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Only the path and the query key are checked, so the host and the id value may differ.
        assertTrue(browser.dataString, browser.dataString!!.contains("/links/online-join?whiteLabelId="))

        welcome.click(R.id.signInButton)
        assertEquals(Screen.LOGIN, nextActivity()!!.getScreen())
    }
}
