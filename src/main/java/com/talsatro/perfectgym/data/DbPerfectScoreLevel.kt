/*
 * Defines a Room table row for a perfect score level, keyed by the id it exposes through
 * WithStableId.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.WithStableId

/**
 * Only demotionDate may be null, and both dates are kept as strings.
 */
@Entity
data class DbPerfectScoreLevel(
    @PrimaryKey
    override val id: Long,
    val type: PerfectScoreLevelType,
    val points: Int,
    val demotionDate: String?,
    val promotionDate: String,
    val timestamp: Long,
    val isDeleted: Boolean,
) : WithStableId
