package com.talsatro.perfectgym.data

data class DbFavouriteClub(val clubId: Long, val isDeleted: Boolean, val timestamp: Long)
