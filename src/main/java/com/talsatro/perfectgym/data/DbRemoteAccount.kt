/*
 * Room table of remote accounts linking a company and home club to a remoteId, with an isSelected
 * flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("companyId"), Index("homeClubId"), Index("timestamp")])
data class DbRemoteAccount(@PrimaryKey val id: Long, val timestamp: Long, val isDeleted: Boolean,
                           val companyId: Long, val homeClubId: Long, val isSelected: Boolean, val remoteId: Long)
