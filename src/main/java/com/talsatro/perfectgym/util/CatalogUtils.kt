package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.ProductPrice

fun CatalogItem.Category.getSubcategories(): List<CatalogItem.Category> =
    items.filterIsInstance<CatalogItem.Category>()

private fun CatalogItem.Category.getAllProducts(): List<CatalogItem.Product> =
    items.filterIsInstance<CatalogItem.Product>() + getSubcategories().flatMap { it.getAllProducts() }

fun CatalogItem.Category.getAllAvailableProductIds(): List<Long> =
    getAllProducts().map { it.productId }.distinct()

// The category with the given id: this one or one below it
fun CatalogItem.Category.findCategoryInTree(id: Long): CatalogItem.Category? =
    if (this.id == id) this
    else getSubcategories().asSequence().mapNotNull { it.findCategoryInTree(id) }.firstOrNull()

// With a query: the products of the whole tree whose names contain it
fun CatalogItem.Category.filterByQuery(query: String): CatalogItem.Category =
    if (query.isBlank()) this
    else copy(items = getAllProducts().filter { it.name.contains(query.trim(), ignoreCase = true) }.toMutableList())

// With an id: the product of the tree with that product id, if there is one
fun CatalogItem.Category.filterById(id: Optional<Long>): CatalogItem.Category? {
    val productId = id.value ?: return null
    val products = getAllProducts().filter { it.productId == productId }
    return if (products.isEmpty()) null else copy(items = products.take(1).toMutableList())
}

// The catalog with each product's discounted price for the club, where there is one
fun addPrices(catalog: CatalogItem.Category, prices: Set<DiscountedProductPrice>): CatalogItem.Category =
    catalog.copy(items = catalog.items.map { item ->
        when (item) {
            is CatalogItem.Category -> addPrices(item, prices)
            is CatalogItem.Product -> prices.firstOrNull { it.productId == item.productId }
                ?.let { item.copy(discountedPrice = ProductPrice(it.gross.toString(), item.price.currencyIso)) }
                ?: item
        }
    }.toMutableList())
