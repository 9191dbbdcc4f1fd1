/*
 * Runs a check-in while the club API answers only with errors. The BeforeClass hook starts a
 * BackendStub, points the perfectgym.apiUrl property at its URL, and keeps the instance in the
 * system properties so the test can reach it later. The test signs in and then stops that backend.
 * It serves 503 on the same port and checks in. It expects a drawn QR code with its validity group
 * hidden.
 */
package com.talsatro.perfectgym.checkin

import android.view.View
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import perfectgym.backend.BackendStub
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class EmergencyCodeTest {

    @Test
    fun `when the club API fails, the check-in shows the emergency code made on the phone, without a validity (K2)`() {
        val home = signIn().upTo(Screen.HOME)
        // the club API fails: its address answers 503 with a plain page
        System.getProperties()[BACKEND].let { it!!.javaClass.getMethod("stop").invoke(it) }
        val port = java.net.URL(System.getProperty("perfectgym.apiUrl")).port
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            // A length of -1 sends the 503 with no body, for every path under the root context.
            createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
            start()
        }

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
