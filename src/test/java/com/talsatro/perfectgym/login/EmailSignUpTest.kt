/*
 * Two attempts on the email screen: a malformed address must show a field error and open nothing,
 * while a valid unknown one opens the first-password screen showing that address. Setting a
 * password there must store the account in the backend's accounts table and lead to the membership
 * screen.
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
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailSignUpTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    @Test
    fun `the email step refuses a malformed address and leads an unknown one to sign-up, which creates the account`() {
        val email = emailScreen()
        email.type(R.id.emailEditText, "newcomer@example")
        email.click(R.id.loginButton)
        // Returns once the layout's error is set.
        awaitValue { email.findViewById<TextInputLayout>(R.id.emailLayout).error }
        // No screen may follow the refused address within the given wait.
        assertNull(nextActivity(1_000))

        email.type(R.id.emailEditText, "newcomer@example.com")
        email.click(R.id.loginButton)
        // The valid address is unknown to the backend, hence the first-password screen rather than
        // a password one.
        val signUp = nextActivity()!!
        assertEquals(Screen.FIRST_PASSWORD, signUp.getScreen())
        assertEquals("newcomer@example.com", signUp.findViewById<TextView>(R.id.noPasswordEmail).text.toString())

        signUp.type(R.id.noPasswordInput, "Newcomer1")
        signUp.click(R.id.noPasswordRegisterButton)
        // The row is awaited before the screen check, since the account is made through the
        // backend.
        awaitValue { backendRows("accounts").firstOrNull { it["email"] == "newcomer@example.com" } }
        assertEquals(Screen.MEMBERSHIP, nextActivity()!!.getScreen())
    }
}
