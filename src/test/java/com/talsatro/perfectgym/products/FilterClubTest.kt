/*
 * Checks that choosing the Airport club on the products screen changes the catalog. Inside the
 * Shop category, the water bottle must show that club's discounted price.
 */
package com.talsatro.perfectgym.products

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.talsatro.perfectgym.R

@RunWith(RobolectricTestRunner::class)
class FilterClubTest {

    @Test
    fun `choosing the club for shopping shows that club's products and prices`() {
        val products = openProducts()
        products.chooseShoppingClub("Example Fitness Airport")
        products.availableRow("Shop").performClick()
        // the Airport club sells the bottle at 32.00; the member pays 10% less (Products/DiscountedProductPrice)
        val bottle = products.availableRow("Water bottle")
        // Worked example: 32.00 less 10% is 32.00 − 3.20 = 28.80. The whole price text serves as
        // the failure message.
        assertTrue(bottle.text(R.id.availableProductsItemActualPrice), bottle.text(R.id.availableProductsItemActualPrice).contains("28.80"))
    }
}
