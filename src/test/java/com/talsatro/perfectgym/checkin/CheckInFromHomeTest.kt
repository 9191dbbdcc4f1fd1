/*
 * Signs in and reaches home. Checks in at a named club through the home tile, then expects the QR
 * code screen to be titled with that club and to show the code image and a filled end-of-validity
 * line.
 */
package com.talsatro.perfectgym.checkin

import android.view.View
import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckInFromHomeTest {

    @Test
    fun `a member checks in from home's tile at a chosen club and the club API's code shows with its end of validity (K1)`() {
        val qrScreen = checkInFromHome(signIn().upTo(Screen.HOME), "Example Fitness Riverside")
        awaitValue { qrScreen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title?.takeIf { it == "Example Fitness Riverside" } }
        val own = qrScreen.findViewById<View>(R.id.qrContent)
        own.awaitQrCode()
        // isShown holds only when the group and all of its ancestors are visible and attached.
        assertTrue(own.findViewById<View>(R.id.validityGroup).isShown)
        awaitValue { own.findViewById<TextView>(R.id.endOfValidityView).text?.takeIf { it.isNotEmpty() } }
    }
}
