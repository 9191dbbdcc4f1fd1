/*
 * Bundles two RxJava streams, one emitting lists of pending orders and one emitting a busy flag.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class BuyProductsAppOutput(val pendingOrdersS: Observable<List<PendingOrder>>, val isBusyS: Observable<Boolean>)
