package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbUrl(
  override val id: Long,
  val timestamp: Long,
  val isDeleted: Boolean,
  val clubId: Long,
  val companyId: Long,
  val mediaType: String,
  val url: String
) : WithStableId
