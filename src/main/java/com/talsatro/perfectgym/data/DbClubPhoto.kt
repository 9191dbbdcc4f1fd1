package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbClubPhoto(override val id: Long,
                       val timestamp: Long,
                       val isDeleted: Boolean,
                       val clubId: Long,
                       val companyId: Long,
                       val photoUrl: String) : WithStableId
