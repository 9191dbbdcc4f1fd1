/*
 * Room table row, keyed by id, that stores whether the change calculation modal is shown.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity
data class DbPerfectScoreSettings(
    @PrimaryKey
    override val id: Long,
    val showChangeCalculationModal: Boolean,
) : WithStableId
