/*
 * Holds one product category record read from a response; only isAvailable and parentCategoryId
 * may be null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ProductCategoryGoApiDto(
        val id: Long,
        val companyId: Long,
        val isAvailable: Boolean?,
        val isDeleted: Boolean,
        val name: String,
        val parentCategoryId: Long?,
        val timestamp: Long
)
