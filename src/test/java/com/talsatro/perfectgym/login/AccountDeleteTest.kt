package com.talsatro.perfectgym.login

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
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    @Test
    fun `a member requests the account's deletion from the profile, confirms, and sees the delete-account screen`() {
        val profile = profileScreen()
        confirmDialog { profile.click(R.id.removeAccountBtn) }

        awaitValue { backendRows("accountDeleteRequests").firstOrNull { it["type"] == "RequestAccountDelete" } }
        assertEquals(Screen.DELETE_ACCOUNT, nextActivity()!!.getScreen())
    }
}
