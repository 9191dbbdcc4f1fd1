/*
 * Price amounts for one product and club; data-class equality merges identical entries in sets.
 */
package com.talsatro.perfectgym.data

data class DiscountedProductPrice(
  val productId: Long,
  val clubId: Long,
  val gross: Double,
  val net: Double,
  val vat: Double
)
