package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbContact(
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val clubId: Long,
    val companyId: Long,
    val name: String,
    val email: String,
    val phoneNumber: String
) : WithStableId
