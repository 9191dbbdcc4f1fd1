/*
 * Room entity storing one trainer per primary key id, also exposed through WithStableId; only
 * photoUrl and description may be null.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indexes speed up lookups by companyId and timestamp.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbTrainer(
  @PrimaryKey
  override val id: Long,
  val timestamp: Long,
  val companyId: Long,
  val isDeleted: Boolean,
  val isActive: Boolean,
  val firstName: String,
  val lastName: String,
  val displayName: String,
  val photoUrl: String?,
  val position: String,
  val sex: String,
  val description: String?
) : WithStableId
