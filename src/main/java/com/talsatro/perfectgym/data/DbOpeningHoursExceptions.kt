package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbOpeningHoursExceptions(
        override val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val clubId: Long,
        val companyId: Long,
        val dateFrom: String,
        val dateUntil: String,
        val isClosed: Boolean,
        val openFrom: String?,
        val openUntil: String?): WithStableId
