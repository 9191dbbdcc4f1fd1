/*
 * Room table of contracts, each linked to a remote account, company and payment plan by id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Dates stay nullable strings, so Room needs no type converter for them.
 */
@Entity(indices = [Index("remoteAccountId"), Index("companyId"), Index("timestamp")])
data class DbRemoteAccountContract(@PrimaryKey val id: Long, val timestamp: Long, val isDeleted: Boolean, val status: String,
                                   val startDate: String?, val cancelDate: String?, val endDate: String?,
                                   val companyId: Long, val paymentPlanId: Long, val remoteAccountId: Long)
