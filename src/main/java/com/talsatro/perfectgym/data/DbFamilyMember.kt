/*
 * Defines a Room table of family members, keyed by a supplied id, holding names, dates, an
 * optional photo URL and a relation type.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indexes on companyId and timestamp serve queries that filter or sort by them; birthDate,
 * dateUntil and photoUrl may be null.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbFamilyMember(
    @PrimaryKey
    override val id: Long,
    val birthDate: String?,
    val companyId: Long,
    val dateFrom: String,
    val dateUntil: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val relationType: RelationType,
    val remoteAccountId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
) : WithStableId
