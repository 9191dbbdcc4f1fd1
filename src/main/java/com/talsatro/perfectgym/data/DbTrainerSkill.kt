package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbTrainerSkill(
  override val id: Long,
  val categoryId: Long,
  val companyId: Long,
  val trainerId: Long,
  val isDeleted: Boolean,
  val levelId: Long,
  val timestamp: Long
) : WithStableId
