package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbClassesVisit(
    override val id: Long,
    val remoteAccountId: Long,
    val className: String,
    val clubName: String,
    val companyId: Long,
    val startDate: String,
    val classTagType: String?,
    val timestamp: Long,
    val isDeleted: Boolean
) : WithStableId
