package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.util.isNotNullNorBlank

private fun CatalogItem.Product.createDescription(): String {
    val productActive = active?.let { DI.translate(R.string.android_products_product_active, null, it) }
    return listOf(description, productActive)
        .filter { it.isNotNullNorBlank() }
        .joinToString(separator = "\n\n")
        .ifBlank { DI.translate(R.string.android_products_no_description) }
}
