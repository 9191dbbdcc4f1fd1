/*
 * Defines a Room table row for a personal training type, tied to a product and company, with an
 * integer duration.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity
data class DbPersonalTrainingType(
    @PrimaryKey
    override val id: Long,
    val productId: Long,
    val companyId: Long,
    val duration: Int,
    val name: String,
    val isDeleted: Boolean,
    val timestamp: Long
) : WithStableId
