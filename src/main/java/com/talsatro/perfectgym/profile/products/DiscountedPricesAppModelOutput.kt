/*
 * Bundles the discounted-prices output with the observable stream of app commands emitted
 * alongside it.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.DiscountedPricesAppOutput

import io.reactivex.Observable

data class DiscountedPricesAppModelOutput(
    val output: DiscountedPricesAppOutput,
    val commandS: Observable<AppCommand>)
