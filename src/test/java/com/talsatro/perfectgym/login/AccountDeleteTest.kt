/*
 * Starts its own backend, opens the profile, confirms account removal and checks that a
 * RequestAccountDelete row was stored and that the delete-account screen opened with its title.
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
class AccountDeleteTest {

    companion object {
        /**
         * Gives this class its own backend, whose tables backendRows reads.
         */
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    @Test
    fun `a member requests the account's deletion from the profile, confirms, and sees the delete-account screen`() {
        val profile = profileScreen()
        confirmDialog { profile.click(R.id.removeAccountBtn) }

        // The backend row is awaited first, so the screen is read only after the request was sent.
        awaitValue { backendRows("accountDeleteRequests").firstOrNull { it["type"] == "RequestAccountDelete" } }
        val deleteScreen = nextActivity()!!
        assertEquals(Screen.DELETE_ACCOUNT, deleteScreen.getScreen())
        assertEquals("Your account will be deleted", deleteScreen.findViewById<TextView>(R.id.deleteAccountTitle).text.toString())
    }
}
