/*
 * Room table row linking a product to a club within a company, with an optional gross price and a
 * soft-delete flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * ProductPrice's fields are embedded as columns of this table, so a null priceGross is written as
 * all of those columns being null.
 */
@Entity(indices = [Index("companyId"), Index("timestamp"), Index("productId"), Index("clubId")])
data class DbProductClub(
        @PrimaryKey
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        @Embedded
        val priceGross: ProductPrice?,
        val productId: Long,
        val clubId: Long,
        val companyId: Long
)
