/*
 * Follows a payment round trip. From the contract details the member chooses to pay only the
 * outstanding charges, and the app hands the gateway URL to a browser. The test fetches that page
 * over HTTP, reads the app's callback link from its text and delivers the link back to the details
 * screen as a deep link. It then waits for the success view inside the outstanding charges.
 */
package com.talsatro.perfectgym.contracts

import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContractPaymentTest {

    @Test
    fun `the member pays the outstanding charges at the payment gateway and comes back to see them paid`() {
        val details = openContractDetails()
        val outstanding = details.findViewById<View>(R.id.outstandingCharges)
        awaitValue { outstanding.findViewById<View>(R.id.chargePaymentButton).takeIf { it.isShown } }.performClick()
        idleMain()
        // outstanding and upcoming are both due: the dialog offers both ways
        awaitValue { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.payOnlyOutstandingBtn) } }
            .performClick()

        val paymentPage = awaitHandOver().dataString!!
        val page = visit(paymentPage)
        assertTrue(page, page.contains("Succeed"))
        // The callback is the text between the "Back to the app: " marker and the next tag. If the
        // marker is missing, substringAfter returns the whole page.
        val callback = page.substringAfter("Back to the app: ").substringBefore("<")
        details.returnFrom(callback)

        awaitValue { outstanding.findViewById<View>(R.id.chargePaymentSuccessLay).takeIf { it.isShown } }
    }
}
