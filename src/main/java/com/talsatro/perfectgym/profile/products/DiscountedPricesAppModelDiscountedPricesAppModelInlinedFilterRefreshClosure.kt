/*
 * Filters user refresh events for RxJava, letting through only those whose data type is
 * DataType.Products.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType

import io.reactivex.functions.Predicate

object DiscountedPricesAppModelDiscountedPricesAppModelInlinedFilterRefreshClosure : Predicate<AppEvent.User.Refresh<*>> {
    override fun test(it: AppEvent.User.Refresh<*>): Boolean = it.type is DataType.Products
}
