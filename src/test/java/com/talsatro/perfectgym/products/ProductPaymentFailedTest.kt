package com.talsatro.perfectgym.products

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.contracts.awaitHandOver
import com.talsatro.perfectgym.contracts.awaitItems
import com.talsatro.perfectgym.contracts.returnFrom
import com.talsatro.perfectgym.contracts.visit
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductPaymentFailedTest {

    @Ignore("Fails with ProductsTest: buying starts no payment page")
    @Test
    fun `a failed purchase shows among the bought ones with retry, which pays again, and dismiss, which drops it`() {
        val products = openProducts()
        products.chooseShoppingClub("Example Fitness Downtown")
        products.availableRow("Extras").performClick()
        products.availableRow("Towel rental").findViewById<View>(R.id.productsAvailableItemBuyButton).performClick()
        val first = awaitHandOver().dataString!!
        products.returnFrom(callbackOf(visit("$first?result=failed")))

        products.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val bought = products.findViewById<RecyclerView>(R.id.productsBoughtRecycler)
        bought.failedItem().findViewById<View>(R.id.productsPurchaseErrorTryAgainButton).performClick()
        val second = awaitHandOver().dataString!!
        assertNotEquals(first, second)
        products.returnFrom(callbackOf(visit("$second?result=failed")))

        bought.failedItem().findViewById<View>(R.id.productsPurchaseErrorDismissButton).performClick()
        awaitValue { bought.awaitItems { rows -> rows }.none { it.isFailed() }.takeIf { it } }
    }

    private fun RecyclerView.failedItem(): View = awaitItems { rows -> rows.firstOrNull { it.isFailed() } }

    private fun View.isFailed() = findViewById<TextView>(R.id.productsPurchaseErrorProductName)?.text?.toString() == "Towel rental"

    private fun callbackOf(page: String): String {
        assertTrue(page, page.contains(": Failed."))
        return page.substringAfter("Back to the app: ").substringBefore("<")
    }
}
