package com.talsatro.perfectgym.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "FEATURE_SETTINGS", primaryKeys = ["id", "companyId"])
data class DbFeatureSetting(
        @ColumnInfo(name = "id") val id: Long,
        @ColumnInfo(name = "timestamp") val timestamp: Long,
        @ColumnInfo(name = "isAvailable") val isAvailable: Boolean,
        @ColumnInfo(name = "feature") val featureName: DynamicFeature,
        @ColumnInfo(name = "companyId") val companyId: Long
)
