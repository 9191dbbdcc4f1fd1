/*
 * Bundles four RxJava Observable streams of product state into one immutable value for
 * subscribers.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class ProductsAppOutput(
        val boughtProductsS: Observable<List<BoughtProduct>>,
        val isBusyS: Observable<Boolean>,
        val catalogS: Observable<CatalogItem.Category>,
        val productToShowS: Observable<Long>
)
