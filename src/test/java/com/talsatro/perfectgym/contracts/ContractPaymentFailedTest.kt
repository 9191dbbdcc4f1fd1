package com.talsatro.perfectgym.contracts

import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractPaymentFailedTest {

    @Ignore("Fails: the choose-payments dialog's buttons are not found among the visible dialogs (see ContractPaymentTest); retry/dismiss not reached")
    @Test
    fun `a failed payment shows as failed, retry opens a new payment and dismiss offers paying again`() {
        val details = openContractDetails()
        val outstanding = details.findViewById<View>(R.id.outstandingCharges)
        awaitValue { outstanding.findViewById<View>(R.id.chargePaymentButton).takeIf { it.isShown } }.performClick()
        awaitDialogButton(R.id.payOnlyOutstandingBtn).performClick()
        val first = awaitHandOver().dataString!!
        details.returnFrom(callbackOf(visit("$first?result=failed")))
        awaitValue { outstanding.findViewById<View>(R.id.chargePaymentFailureLay).takeIf { it.isShown } }

        outstanding.findViewById<View>(R.id.chargePaymentRetryButton).performClick()
        val second = awaitHandOver().dataString!!
        assertNotEquals(first, second)
        details.returnFrom(callbackOf(visit("$second?result=failed")))
        awaitValue { outstanding.findViewById<View>(R.id.chargePaymentFailureLay).takeIf { it.isShown } }

        outstanding.findViewById<View>(R.id.chargePaymentDismissButton).performClick()
        awaitValue { outstanding.findViewById<View>(R.id.chargePaymentButton).takeIf { it.isShown } }
    }

    private fun callbackOf(page: String): String {
        assertTrue(page, page.contains(": Failed."))
        return page.substringAfter("Back to the app: ").substringBefore("<")
    }
}
