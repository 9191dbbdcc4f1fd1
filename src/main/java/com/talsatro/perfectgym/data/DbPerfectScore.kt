/*
 * Room table for a points total, whose key defaults to 1.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbPerfectScore(
        @PrimaryKey
        val id: Long = 1,
        val points: Int)
