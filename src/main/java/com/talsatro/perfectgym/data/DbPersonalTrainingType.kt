package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbPersonalTrainingType(
    override val id: Long,
    val productId: Long,
    val companyId: Long,
    val duration: Int,
    val name: String,
    val isDeleted: Boolean,
    val timestamp: Long
) : WithStableId
