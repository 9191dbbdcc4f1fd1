package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbOpeningHours(
        override val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val clubId: Long,
        val companyId: Long,
        val dayOfWeekOrHoliday: String,
        val isClosed: Boolean,
        val isOpen247: Boolean,
        val openFrom: String?,
        val openUntil: String?): WithStableId
