/*
 * Drives sign-up with a five-character password and checks that the refusal stays on the screen.
 * The password layout must show the translated short-password error, and no further screen may
 * start within a second. The backend must also hold no account row for the e-mail.
 */
package com.talsatro.perfectgym.login

import com.google.android.material.textfield.TextInputLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpPasswordRuleTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    @Test
    fun `a sign-up password under six characters is refused on the screen and no account is created`() {
        val email = emailScreen()
        email.type(R.id.emailEditText, "shorty@example.com")
        email.click(R.id.loginButton)
        val signUp = nextActivity()!!
        // Five characters, one under the six the rule requires.
        signUp.type(R.id.noPasswordInput, "abc12")
        signUp.click(R.id.noPasswordRegisterButton)

        val error = awaitValue { signUp.findViewById<TextInputLayout>(R.id.noPasswordLayout).error }
        assertEquals(DI.translate(R.string.android_registration_short_password), error.toString())
        // A null result means that no further screen was started while nextActivity waited.
        assertNull(nextActivity(1_000))
        assertTrue(backendRows("accounts").none { it["email"] == "shorty@example.com" })
    }
}
