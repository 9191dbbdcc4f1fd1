/*
 * Checks in at a club from home, then taps a row in the QR screen's family members list. It waits
 * until the family member QR panel is shown, its QR code is drawn and its name view reads that
 * member's name.
 */
package com.talsatro.perfectgym.checkin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.membership.awaitRow
import com.talsatro.perfectgym.membership.tapTarget
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FamilyMemberCodeTest {

    @Test
    fun `at the QR code screen the member shows a family member's code (K3)`() {
        val qrScreen = checkInFromHome(signIn().upTo(Screen.HOME), "Example Fitness Downtown")
        qrScreen.findViewById<RecyclerView>(R.id.familyMembersList).awaitRow("Zoe Member").tapTarget().performClick()
        val family = qrScreen.findViewById<View>(R.id.familyMemberQrCodeLay)
        // The takeIf gives awaitValue null while the panel is hidden, so the wait goes on until it
        // is shown.
        awaitValue { family.takeIf { it.isShown } }
        family.findViewById<View>(R.id.qrCodeContent).awaitQrCode()
        // The name is compared exactly, so a blank or other member's name keeps the wait going.
        awaitValue { family.findViewById<View>(R.id.qrCodeContent).findViewById<TextView>(R.id.name).text?.takeIf { it == "Zoe Member" } }
    }
}
