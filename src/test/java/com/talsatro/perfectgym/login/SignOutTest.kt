/*
 * Checks sign-out end to end against a backend started once for the class. A push token handed to
 * the messaging service makes the app register the device, and then the profile's logout button is
 * pressed. The test waits for the backend to flag that same registration as deleted. It then
 * checks that the stored token is gone and that the local class bookings are empty.
 */
package com.talsatro.perfectgym.login

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    @Test
    fun `signing out from the profile clears the token, unregisters the device and the member's data and goes to login`() {
        val profile = profileScreen()
        // Firebase hands the app its push token (no Firebase server here); the app registers the device
        Robolectric.buildService(PerfectGymFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        // Keeps the first registration row so that the later check can match this same id, not
        // just any row.
        val device = awaitValue { backendRows("deviceRegistrations").firstOrNull() }

        profile.click(R.id.logoutButton)
        assertEquals(Screen.LOGIN, nextActivity()!!.getScreen())
        // The registration is not expected to disappear: the row with the same id must come back
        // with isDeleted set to true.
        awaitValue { backendRows("deviceRegistrations").firstOrNull { it["id"] == device["id"] && it["isDeleted"] == true } }
        assertNull(DI.providePerfectGymDataStore().token)
        assertTrue(DI.providePerfectGymDb().loadDbClassBookings().blockingGet().isEmpty())
    }
}
