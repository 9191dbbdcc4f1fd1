/*
 * Room entity linking trainerId to clubId, one row per id; no constraint keeps a pair unique.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Each lookup column gets its own single-column index.
 */
@Entity(indices = [Index("timestamp"), Index("trainerId"), Index("clubId"), Index("companyId")])
data class DbTrainerClub(
  @PrimaryKey
  override val id: Long,
  val timestamp: Long,
  val trainerId: Long,
  val clubId: Long,
  val companyId: Long,
  val isDeleted: Boolean
) : WithStableId
