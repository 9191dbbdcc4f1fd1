package com.talsatro.perfectgym.login

import android.widget.Button
import android.widget.EditText
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.startApp
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun `a member signs in with email and password from the welcome screen`() {
        val welcome = startApp().last()
        welcome.findViewById<Button>(R.id.signInButton).performClick()

        val email = nextActivity()!!
        assertEquals(Screen.LOGIN, email.getScreen())
        email.findViewById<EditText>(R.id.emailEditText).setText("member@example.com")
        email.findViewById<Button>(R.id.loginButton).performClick()

        val password = nextActivity()!!
        assertEquals(Screen.LOGIN_PASSWORD, password.getScreen())
        password.findViewById<EditText>(R.id.passwordEditText).setText("Password1")
        password.findViewById<Button>(R.id.loginButton).performClick()

        // the app signs in against the club API stand-in, picks the member's only membership and goes home
        val after = generateSequence { nextActivity(10_000) }.take(2).map { it.getScreen() }.toList()
        assertEquals(listOf(Screen.MEMBERSHIP, Screen.HOME), after)
    }
}
