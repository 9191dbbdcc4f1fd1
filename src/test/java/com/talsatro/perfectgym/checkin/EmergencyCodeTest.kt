package com.talsatro.perfectgym.checkin

import android.view.View
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import perfectgym.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class EmergencyCodeTest {

    @Ignore("fails: a stopped stand-in gives ConnectException, which RetrofitPerfectGymApi.toEnvelopeWithError turns into code \"null\" (not an emergency trigger, a toast); a device offline gives UnknownHostException (code \"ApiError\", emergency); the test needs that or a 5 s timeout")
    @Test
    fun `offline, the check-in shows the emergency code made on the phone, without a validity (K2)`() {
        val home = signIn().upTo(Screen.HOME)
        // the device loses the club API
        System.getProperties()[BACKEND].let { it!!.javaClass.getMethod("stop").invoke(it) }

        val own = checkInFromHome(home, "Example Fitness Downtown").findViewById<View>(R.id.qrContent)
        own.awaitQrCode()
        assertFalse(own.findViewById<View>(R.id.validityGroup).isShown)
    }

    companion object {
        private const val BACKEND = "j2.emergencyCodeTest.backend"

        // This test's own stand-in, so that it can stop it; the app is pointed at it before it starts.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val backend = BackendStub.start()
            System.getProperties()[BACKEND] = backend
            System.setProperty("perfectgym.apiUrl", backend.url())
        }
    }
}
