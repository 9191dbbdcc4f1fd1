/*
 * Room entity recording whether a named dynamic feature is available for a company, stamped with a
 * timestamp.
 */
package com.talsatro.perfectgym.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The indices on companyId and timestamp serve queries that filter or sort by those columns, and
 * ColumnInfo fixes each column name to the property name.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbFeatureSetting(
        @PrimaryKey
        @ColumnInfo(name = "id") val id: Long,
        @ColumnInfo(name = "timestamp") val timestamp: Long,
        @ColumnInfo(name = "isAvailable") val isAvailable: Boolean,
        @ColumnInfo(name = "featureName") val featureName: DynamicFeature,
        @ColumnInfo(name = "companyId") val companyId: Long
)
