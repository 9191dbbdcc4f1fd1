package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbTrainerClub(
  override val id: Long,
  val timestamp: Long,
  val trainerId: Long,
  val clubId: Long,
  val companyId: Long,
  val isDeleted: Boolean
) : WithStableId
