/*
 * Room table row assigning a product to a product category within a company, soft-deleted through
 * isDeleted.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes serve lookups by category, by company and by timestamp.
 */
@Entity(indices = [Index("timestamp"), Index("productCategoryId"), Index("companyId")])
data class DbProductProductCategory(
        @PrimaryKey
        val id: Long,
        val companyId: Long,
        val productCategoryId: Long,
        val productId: Long,
        val timestamp: Long,
        val isDeleted: Boolean
)
