package com.talsatro.perfectgym.data

import androidx.room.Entity

@Entity(
        tableName = "FAVOURITE_TRAINER",
        primaryKeys = ["trainerId"])
data class DbFavouriteTrainer(val trainerId: Long,
                              val isDeleted: Boolean,
                              val timestamp: Long)
