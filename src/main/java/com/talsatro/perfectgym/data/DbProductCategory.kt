/*
 * Room table row for a product category, where the optional parentCategoryId points to another
 * category to form a tree, with availability and soft-delete flags.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes serve lookups by company, by parent category and by timestamp.
 */
@Entity(indices = [Index("companyId"), Index("timestamp"), Index("parentCategoryId")])
data class DbProductCategory(
        @PrimaryKey
        val id: Long,
        val companyId: Long,
        val isAvailable: Boolean,
        val isDeleted: Boolean,
        val name: String,
        val parentCategoryId: Long?,
        val timestamp: Long
)
