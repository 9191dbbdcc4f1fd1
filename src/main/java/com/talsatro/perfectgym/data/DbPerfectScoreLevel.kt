package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.WithStableId

data class DbPerfectScoreLevel(
    override val id: Long,
    val type: PerfectScoreLevelType,
    val points: Int,
    val demotionDate: String?,
    val promotionDate: String,
    val timestamp: Long,
    val isDeleted: Boolean,
) : WithStableId
