package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbTrainer(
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
