package com.talsatro.perfectgym.login

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.screens
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun `a member signs in with email and password from the welcome screen`() {
        // the app signs in against the club API stand-in, picks the member's only membership and goes home
        val started = signIn()
        // Signing in passes through membership before home.
        assertEquals(Screen.MEMBERSHIP, started.screens.first())
        started.upTo(Screen.HOME)
        // On failure the message prints the whole screen list.
        assertEquals(started.screens.toString(), Screen.HOME, started.screens.last())
    }
}
