/*
 * Room entity for one classes visit of a remote account, storing the class and club names as text
 * rather than as ids.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indices support lookups by account, by company and by timestamp.
 */
@Entity(indices = [Index("timestamp"), Index("remoteAccountId"), Index("companyId")])
data class DbClassesVisit(
    @PrimaryKey
    override val id: Long,
    val remoteAccountId: Long,
    val className: String,
    val clubName: String,
    val companyId: Long,
    val startDate: String,
    val classTagType: String?,
    val timestamp: Long,
    val isDeleted: Boolean
) : WithStableId
