/*
 * Room entity for a company record with a name, an optional photo URL, and flags for whether it is
 * active and visible.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Unlike the other entities, this id does not override WithStableId.
 */
@Entity(indices = [Index("timestamp")])
data class DbCompany(@PrimaryKey val id: Long,
                     val timestamp: Long,
                     val isDeleted: Boolean,
                     val isActive: Boolean,
                     val name: String,
                     val photoUrl: String?,
                     val isVisibleInUniversal: Boolean)
