/*
 * Room entity tying a trainer to a skill categoryId and levelId, one row per id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Declares no indexes.
 */
@Entity
data class DbTrainerSkill(
  @PrimaryKey
  override val id: Long,
  val categoryId: Long,
  val companyId: Long,
  val trainerId: Long,
  val isDeleted: Boolean,
  val levelId: Long,
  val timestamp: Long
) : WithStableId
