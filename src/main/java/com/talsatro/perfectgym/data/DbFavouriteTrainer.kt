/*
 * Room entity storing one favourite-trainer row per trainer id, with a deletion flag and
 * timestamp.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbFavouriteTrainer(@PrimaryKey val trainerId: Long,
                              val isDeleted: Boolean,
                              val timestamp: Long)
