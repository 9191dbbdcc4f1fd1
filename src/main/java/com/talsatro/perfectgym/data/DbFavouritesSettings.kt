/*
 * Room entity holding the on/off flags for favourite classes, clubs and trainers.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * The id defaults to 1, so rows built without an id all share one primary key.
 */
@Entity
data class DbFavouritesSettings(
        @PrimaryKey
        override val id: Long = 1,
        val isFavouriteClassesEnabled: Boolean,
        val isFavouriteClubsEnabled: Boolean,
        val isFavouriteTrainersEnabled: Boolean
) : WithStableId
