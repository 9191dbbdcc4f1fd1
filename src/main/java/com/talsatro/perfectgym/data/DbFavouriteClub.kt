/*
 * Room table of favourite clubs, one row per clubId, with a deletion flag and timestamp.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbFavouriteClub(@PrimaryKey val clubId: Long, val isDeleted: Boolean, val timestamp: Long)
