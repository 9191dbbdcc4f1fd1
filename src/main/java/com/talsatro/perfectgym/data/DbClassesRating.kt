/*
 * Room entity for a class rating; the score and both link ids are nullable, so a row may carry no
 * score.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Only the two link columns are indexed.
 */
@Entity(indices = [Index("classVisitId"), Index("companyId")])
data class DbClassesRating(
        @PrimaryKey
        override val id: Long,
        val rating: Int?,
        val classVisitId: Long?,
        val companyId: Long?,
        val timestamp: Long,
        val isDeleted: Boolean
) : WithStableId
