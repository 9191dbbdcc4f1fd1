/*
 * Models a catalog as a tree in which a category holds a mutable list of child items, either
 * products or nested categories, each exposing its id and name through the shared interfaces.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

sealed class CatalogItem : WithStableId, WithName {
    data class Category(
        override val id: Long,
        val parentCategoryId: Long?,
        override val name: String,
        val isAvailable: Boolean,
        val items: MutableList<CatalogItem> = mutableListOf()
    ) : CatalogItem()

    /**
     * The discounted price is mutable and starts null, so it can be set after the product is
     * built.
     */
    data class Product(
        override val id: Long,
        val productId: Long,
        val categoryId: Long?,
        override val name: String,
        val description: String?,
        val price: ProductPrice,
        var discountedPrice: ProductPrice? = null,
        val active: String? = null
    ) : CatalogItem()
}
