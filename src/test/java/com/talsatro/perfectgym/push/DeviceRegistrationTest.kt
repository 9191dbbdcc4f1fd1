package com.talsatro.perfectgym.push

import android.view.View
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {

    @Test
    fun `a signed-in device registers its push token, updates it on a new token and unregisters on sign-out`() {
        val home = signIn().upTo(Screen.HOME)
        // The service is created directly so onNewToken can be called as the push platform would.
        val service = Robolectric.buildService(PerfectGymFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-1")
        val device = awaitValue { Backend.activeRows("deviceRegistrations").singleOrNull() }
        // The registration row carries the token just given.
        assertEquals("token-1", device["deviceToken"])
        // a new token comes long after the app has saved the registration id it updates
        awaitValue { DI.providePerfectGymDataStore().deviceTokenRegistrationId?.takeIf { it == device["registrationId"] } }

        service.onNewToken("token-2")
        awaitValue { Backend.activeRows("deviceRegistrations").singleOrNull()?.takeIf { it["deviceToken"] == "token-2" } }
        // The same registration id proves the row was updated in place, not registered again.
        assertEquals(device["registrationId"], Backend.activeRows("deviceRegistrations").single()["registrationId"])

        // The bottom bar item tagged PROFILE opens the profile, where logout is.
        home.window.decorView.findViewWithTag<View>("PROFILE").performClick()
        val profile = nextActivity()!!
        assertEquals(Screen.PROFILE, profile.getScreen())
        profile.findViewById<View>(R.id.logoutButton).performClick()
        // Waits until sign-out leaves no active registration.
        awaitValue { Backend.activeRows("deviceRegistrations").isEmpty().takeIf { it } }
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
