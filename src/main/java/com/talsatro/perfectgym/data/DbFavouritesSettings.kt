package com.talsatro.perfectgym.data

import androidx.room.Entity
import com.talsatro.perfectgym.util.WithStableId

@Entity(
        tableName = "FAVOURITES_SETTINGS",
        primaryKeys = ["id"])
data class DbFavouritesSettings(
        override val id: Long = 1,
        val isFavouriteClassesEnabled: Boolean,
        val isFavouriteClubsEnabled: Boolean,
        val isFavouriteTrainersEnabled: Boolean
) : WithStableId
