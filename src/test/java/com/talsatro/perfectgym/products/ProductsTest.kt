/*
 * Buys a discounted towel rental end to end. The Downtown club's Extras category must list the
 * towel at the discounted price with the old price shown. The URL the buy button hands over is
 * fetched with visit and must report success. The page's return link is passed back to the app,
 * and after a refresh the bought tab must list the towel.
 */
package com.talsatro.perfectgym.products

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.contracts.awaitHandOver
import com.talsatro.perfectgym.contracts.awaitItems
import com.talsatro.perfectgym.contracts.returnFrom
import com.talsatro.perfectgym.contracts.visit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsTest {

    @Test
    fun `a member buys a product at its discounted price and finds it among the bought ones after paying`() {
        val products = openProducts()
        products.chooseShoppingClub("Example Fitness Downtown")
        products.availableRow("Extras").performClick()
        val towel = products.availableRow("Towel rental")
        // 5.00 less the member's 10% (Products/DiscountedProductPrice), the list price struck through
        assertTrue(towel.text(R.id.availableProductsItemActualPrice), towel.text(R.id.availableProductsItemActualPrice).contains("4.50"))
        assertTrue(towel.findViewById<View>(R.id.availableProductsItemOldPrice).isShown)

        towel.findViewById<View>(R.id.productsAvailableItemBuyButton).performClick()
        val page = visit(awaitHandOver().dataString!!)
        assertTrue(page, page.contains("Succeed"))
        // The return link is cut from the page text between "Back to the app: " and the next "<".
        products.returnFrom(page.substringAfter("Back to the app: ").substringBefore("<"))

        // Index 1 is the second tab, the bought one. refreshBought then pulls it down so that the
        // bought products are fetched.
        products.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        products.refreshBought()
        products.findViewById<RecyclerView>(R.id.productsBoughtRecycler).awaitItems { rows ->
            rows.firstOrNull { it.findViewById<android.widget.TextView>(R.id.productsBoughtItemName)?.text?.toString() == "Towel rental" }
        }
    }
}
