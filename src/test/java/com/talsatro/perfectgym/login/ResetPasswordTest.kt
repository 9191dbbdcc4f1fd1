/*
 * Runs the forgotten-password flow for the seeded member: the reset screen arrives holding the
 * address, refuses a malformed one without a backend call, then sends the link and shows the
 * success screen. Each send is a passwordResetRequests row for that email, so counts of one and
 * then two prove both sends reached the backend. A mail app is then installed to be opened, and
 * going back must reach the login screen.
 */
package com.talsatro.perfectgym.login

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    /**
     * Only rows for this member's email are counted.
     */
    private fun resetRequests() = backendRows("passwordResetRequests").filter { it["email"] == "member@example.com" }

    @Test
    fun `a forgotten password's link is requested, sent again from the success screen, then mail app and back to login`() {
        val email = emailScreen()
        email.type(R.id.emailEditText, "member@example.com")
        email.click(R.id.loginButton)
        // The screen after the email step holds the reset button.
        nextActivity()!!.click(R.id.resetPasswordButton)

        val reset = nextActivity()!!
        assertEquals(Screen.RESET_PASSWORD, reset.getScreen())
        assertEquals("member@example.com", reset.findViewById<TextView>(R.id.resendPasswordEmail).text.toString())
        // a malformed address is refused on the screen
        reset.type(R.id.resendPasswordEmail, "member@example")
        // The malformed address must be stopped on the screen.
        reset.click(R.id.resendPasswordResendButton)
        awaitValue { reset.findViewById<TextInputLayout>(R.id.resendPasswordEmailLayout).error }
        // No reset row may exist at all yet, not just none for this member.
        assertTrue(backendRows("passwordResetRequests").isEmpty())

        reset.type(R.id.resendPasswordEmail, "member@example.com")
        Thread.sleep(400) // the button takes one click in 300 ms
        reset.click(R.id.resendPasswordResendButton)
        // The first send must give exactly one row before the success screen is read.
        awaitValue { resetRequests().takeIf { it.size == 1 } }

        // Read after the row, so the screen checked is the one that followed the request.
        val success = nextActivity()!!
        assertEquals(Screen.RESET_PASSWORD_SUCCESS, success.getScreen())
        assertEquals("Check your email", success.findViewById<TextView>(R.id.resetPasswordSuccessTitle).text.toString())
        assertEquals("Send the link again", success.findViewById<TextView>(R.id.resetPasswordSuccessResendLink).text.toString())
        success.click(R.id.resetPasswordSuccessResendLink)
        // The resend link must add a second row, not replace the first.
        awaitValue { resetRequests().takeIf { it.size == 2 } }
        // the app shows the success screen again for the link sent again
        val again = nextActivity()!!
        assertEquals(Screen.RESET_PASSWORD_SUCCESS, again.getScreen())

        // Installs a mail app with a launcher and a mailto filter, so the open-mail button has an
        // app to start.
        installMailApp("com.example.mail")
        again.click(R.id.resetPasswordSuccessOpenMailApp)
        // Only the started app's package is checked, not the intent's action.
        assertEquals("com.example.mail", awaitStartedIntent().component!!.packageName)

        // Back from the success screen must start the login screen.
        again.onBackPressed()
        assertEquals(Screen.LOGIN, nextActivity()!!.getScreen())
    }
}
