/*
 * Walks from the welcome screen through the e-mail and password screens with a wrong password. The
 * latest toast must carry the API's error text, and no new screen may start within two seconds.
 */
package com.talsatro.perfectgym.login

import android.view.View
import android.widget.EditText
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WrongPasswordTest {

    @Test
    fun `a wrong password keeps the member on the password screen and tells why`() {
        // The last activity from startApp is the welcome screen, and its sign-in button leads to
        // the e-mail screen.
        startApp().last().findViewById<View>(R.id.signInButton).performClick()
        nextActivity()!!.run {
            findViewById<EditText>(R.id.emailEditText).setText("member@example.com")
            findViewById<View>(R.id.loginButton).performClick()
        }
        nextActivity()!!.run {
            findViewById<EditText>(R.id.passwordEditText).setText("Wrong123")
            findViewById<View>(R.id.loginButton).performClick()
        }

        // the club API's own message comes through as a toast (the app's notifier)
        assertEquals("The email address or password is incorrect.", awaitValue { ShadowToast.getTextOfLatestToast() })
        // A null result means the app kept the member on the password screen for the whole two
        // seconds it waited.
        assertNull(nextActivity(2_000))
    }
}
