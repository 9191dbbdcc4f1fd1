package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbClubLimit(override val id: Long,
                       val clubId: Long,
                       val companyId: Long,
                       val limit: Int?,
                       val timestamp: Long,
                       val isDeleted: Boolean) : WithStableId
