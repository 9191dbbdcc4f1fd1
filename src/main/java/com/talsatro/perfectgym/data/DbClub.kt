package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbClub(
    override val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: Address?,
    val isHidden: Boolean,
    val isDeleted: Boolean,
    val description: String?
) : WithStableId
