/*
 * Matches catalog items that are categories holding no items. Items that are not categories never
 * match.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.data.CatalogItem

internal object ProductsAppModelRemoveEmptyCategoriesRecursivelyClosure2 : (CatalogItem) -> Boolean {
    override fun invoke(it: CatalogItem) = it is CatalogItem.Category && it.items.isEmpty()
}
