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
        val btn = profile.findViewById<android.view.View>(R.id.removeAccountBtn)
        System.err.println("DBG header=" + profile.findViewById<android.view.View>(R.id.profileHeaderGeneral)?.visibility + " btnListener=" + btn.hasOnClickListeners() + " btnVis=" + btn.visibility + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog())
        profile.click(R.id.removeAccountBtn)
        com.talsatro.perfectgym.idleMain()
        System.err.println("DBG after dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " showing=" + org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing)
        confirmDialog()

        awaitValue { backendRows("accountDeleteRequests").firstOrNull { it["type"] == "RequestAccountDelete" } }
        assertEquals(Screen.DELETE_ACCOUNT, nextActivity()!!.getScreen())
    }
}
