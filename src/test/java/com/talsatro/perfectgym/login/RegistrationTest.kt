/*
 * Enters a new address on the email screen, then builds the registration screen directly and
 * checks that it holds that address. Tapping the terms must start a browser intent for the terms
 * page, and registering with a password must create the account in the backend and open the
 * membership screen.
 */
package com.talsatro.perfectgym.login

import android.content.Intent
import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.registration.RegistrationActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    @Test
    fun `the registration screen opens the terms and creates the account for the email given`() {
        val email = emailScreen()
        email.type(R.id.emailEditText, "joiner@example.com")
        email.click(R.id.loginButton)
        // Consumes the first-password screen's start so later nextActivity calls see only what
        // registration opens.
        nextActivity()
        // a white-label app leads an unknown address to the first-password screen; the registration
        // screen (the multi-company one) is opened over it here
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // Idling lets the screen fill in the email before it is read.
        idleMain()
        assertEquals("joiner@example.com", registration.findViewById<TextView>(R.id.emailEditText).text.toString())

        registration.click(R.id.termsView)
        val terms = awaitStartedIntent()
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://www.clubapp.example/termsandconditions", terms.dataString)

        registration.type(R.id.passwordEditText, "Joiner12")
        registration.click(R.id.registerButton)
        // The backend row proves the account was made for the typed address, before the next
        // screen is checked.
        awaitValue { backendRows("accounts").firstOrNull { it["email"] == "joiner@example.com" } }
        assertEquals(Screen.MEMBERSHIP, nextActivity()!!.getScreen())
    }
}
