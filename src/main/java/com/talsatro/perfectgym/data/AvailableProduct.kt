package com.talsatro.perfectgym.data

data class AvailableProduct(
    val id: Long,
    val categoryId: Long? = null,
    val name: String,
    val description: String?,
    val active: String?,
    val defaultPriceGross: ProductPrice,
    val companyId: Long,
    val availableFor: ProductAvailability
)
