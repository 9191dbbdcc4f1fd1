/*
 * Checks the contracts list and one contract's details. The list's first row must be the Active
 * status header and its second the Open Monthly contract. Tapping that contract opens details
 * whose name, payment text and outstanding charges are checked, and the charges' visible texts are
 * expected to mention 149.
 */
package com.talsatro.perfectgym.contracts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.widget.ItemWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractsTest {

    @Test
    fun `the member's contracts show under their status and open with their payment plan and charges`() {
        val contracts = openContracts()
        // awaitItems(2) waits for at least two rows: the header and the contract below it.
        val items = contracts.findViewById<RecyclerView>(R.id.contractsRecycler).awaitItems(2)
        assertEquals("Active", items[0].findViewById<TextView>(R.id.headerItemName).text.toString())
        assertEquals("Open Monthly", items[1].findViewById<TextView>(R.id.contractItemName).text.toString())

        items[1].performClick()
        val details = nextActivity()!!
        // Waiting on the name means the details are bound before the payment text is read below
        // without a wait.
        awaitValue { details.findViewById<ItemWithHeader>(R.id.contractName).text?.toString()?.takeIf { it == "Open Monthly" } }
        // the payment plan's fee and commitment
        assertEquals("PLN149.00 / 12 months", details.findViewById<ItemWithHeader>(R.id.contractPayment).text.toString())
        val outstanding = details.findViewById<View>(R.id.outstandingCharges)
        awaitValue { outstanding.takeIf { it.isShown } }
        // The collected texts are the failure message, so a failure shows what the charges view
        // held.
        assertTrue(texts(outstanding).toString(), texts(outstanding).any { it.contains("149") })
    }

    /**
     * Walks the view tree depth first. Unlike View.texts in the clubs steps, it keeps only
     * TextViews that are shown and not blank, so hidden or empty labels don't count. Any other
     * leaf view gives an empty list through listOfNotNull.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotBlank() })
}
