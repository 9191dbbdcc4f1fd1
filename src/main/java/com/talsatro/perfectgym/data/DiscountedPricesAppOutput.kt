/*
 * Pairs RxJava streams of discounted price sets and busy state.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class DiscountedPricesAppOutput(
  val discountedPricesS: Observable<Set<DiscountedProductPrice>>,
  val isBusyS: Observable<Boolean>
)
