package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbFamilyMember(
    override val id: Long,
    val birthDate: String?,
    val companyId: Long,
    val dateFrom: String,
    val dateUntil: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val relationType: RelationType,
    val remoteAccountId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
) : WithStableId
