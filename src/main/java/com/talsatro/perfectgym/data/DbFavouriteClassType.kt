/*
 * Room table of favourite class types, one row per classTypeId, with a deletion flag and
 * timestamp.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbFavouriteClassType(
    @PrimaryKey
    val classTypeId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
)
