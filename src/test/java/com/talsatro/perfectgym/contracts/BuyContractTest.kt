/*
 * Checks that the contracts screen's buy button, once visible, starts an ACTION_VIEW intent whose
 * URL points to the create-contract link and carries a callbackUrl parameter.
 */
package com.talsatro.perfectgym.contracts

import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuyContractTest {

    @Test
    fun `buying a new contract opens the club's contract page in the browser`() {
        val contracts = openContracts()
        val buy = contracts.findViewById<View>(R.id.buyContractButton)
        awaitValue { buy.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val url = awaitHandOver().dataString!!
        // The URL is the assertion message, so a failure shows what was opened.
        assertTrue(url, url.contains("/links/create-contract") && url.contains("callbackUrl="))
    }
}
