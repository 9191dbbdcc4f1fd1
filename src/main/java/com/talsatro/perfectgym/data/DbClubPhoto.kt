/*
 * Room entity holding one photo URL per row for a club, along with its company, a timestamp and a
 * deleted flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * The clubId index serves per-club photo lookups, and the timestamp index serves time-based
 * queries.
 */
@Entity(indices = [Index("clubId"), Index("timestamp")])
data class DbClubPhoto(@PrimaryKey override val id: Long,
                       val timestamp: Long,
                       val isDeleted: Boolean,
                       val clubId: Long,
                       val companyId: Long,
                       val photoUrl: String) : WithStableId
