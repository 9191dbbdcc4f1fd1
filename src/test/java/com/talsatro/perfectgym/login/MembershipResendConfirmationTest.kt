/*
 * Signs up with the seeded pending account, reaches the membership screen and checks that it shows
 * that address as the one to confirm. The backend stores each resend as an appEvents row, so the
 * test counts them: one after sign-up, two after tapping the resend title.
 */
package com.talsatro.perfectgym.login

import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembershipResendConfirmationTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    // the stand-in's seed holds pending@example.com, an account still waiting for its email confirmation
    private fun linksSent() = backendRows("appEvents").filter { it["type"] == "ResendEmailConfirmationLink" && it["accountId"] == 5L }

    @Test
    fun `a member waiting for the email confirmation has the link sent again from the membership screen`() {
        // The password screen's register button is what carries this account on to the membership
        // screen.
        val email = emailScreen()
        email.type(R.id.emailEditText, "pending@example.com")
        email.click(R.id.loginButton)
        val signUp = nextActivity()!!
        signUp.type(R.id.noPasswordInput, "Password1")
        signUp.click(R.id.noPasswordRegisterButton)

        val membership = nextActivity()!!
        assertEquals(Screen.MEMBERSHIP, membership.getScreen())
        val shownEmail = membership.findViewById<TextView>(R.id.confirmEmailText)
        awaitValue { shownEmail.text.toString().takeIf { it == "pending@example.com" } }
        // Sign-up sends the first link; waiting for one first keeps the later count of two from
        // being met by sign-up alone.
        awaitValue { linksSent().takeIf { it.size == 1 } }

        // The resend title itself is the click target.
        membership.click(R.id.confirmEmailLinkResendTitle)
        awaitValue { linksSent().takeIf { it.size == 2 } }
    }
}
