package com.talsatro.perfectgym.data

data class DbFavouriteClassType(
    val classTypeId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
)
