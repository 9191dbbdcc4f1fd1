/*
 * Checks that the first contract's details show a freeze button and that tapping it starts an
 * ACTION_VIEW intent to the contract-freeze link for contract id 1.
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
class ContractFreezeTest {

    @Test
    fun `a contract that can be frozen opens its freeze page in the browser`() {
        val details = openContractDetails()
        val freeze = details.findViewById<View>(R.id.freezeContractButton)
        // isShown, unlike a plain visibility check, also needs every ancestor to be visible.
        awaitValue { freeze.takeIf { it.isShown } }.performClick()
        val url = awaitHandOver().dataString!!
        assertTrue(url, url.contains("/links/contract-freeze") && url.contains("contractId=1"))
    }
}
