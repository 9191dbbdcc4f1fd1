package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbPerfectScoreSettings(
    override val id: Long,
    val showChangeCalculationModal: Boolean,
) : WithStableId
