package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbClassesRating(
        override val id: Long,
        val rating: Int?,
        val classVisitId: Long?,
        val companyId: Long?,
        val timestamp: Long,
        val isDeleted: Boolean
) : WithStableId
