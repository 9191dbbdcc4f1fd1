/*
 * Plain data record for one product held by an account, where quantity and expiry date may be
 * absent.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.ProductQuantity

data class ApiAccountProduct(
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val quantity: ProductQuantity?,
        val purchaseDateUtc: String,
        val expireDateUtc: String?,
        val productId: Long,
        val clubId: Long
)
