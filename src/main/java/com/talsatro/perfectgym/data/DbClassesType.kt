package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbClassesType(
    override val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val name: String,
    val description: String?,
    val isDeleted: Boolean,
    val photoUrl: String?,
    val isAvailableInMobileApp: Boolean
) : WithStableId
