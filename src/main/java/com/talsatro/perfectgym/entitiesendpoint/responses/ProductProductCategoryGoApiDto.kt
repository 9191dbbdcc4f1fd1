/*
 * Holds one link between a product and a product category by their ids, with a deletion flag and a
 * timestamp.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ProductProductCategoryGoApiDto(
        val companyId: Long,
        val id: Long,
        val isDeleted: Boolean,
        val productCategoryId: Long,
        val productId: Long,
        val timestamp: Long
)
