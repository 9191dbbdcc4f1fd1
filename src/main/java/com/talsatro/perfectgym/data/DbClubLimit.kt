/*
 * Room entity storing one limit per row, tied to a club and its company, with a timestamp and a
 * deleted flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * The timestamp index lets queries that filter or order by it skip a full table scan, and limit is
 * nullable, so a row may hold no value.
 */
@Entity(indices = [Index("timestamp")])
data class DbClubLimit(@PrimaryKey override val id: Long,
                       val clubId: Long,
                       val companyId: Long,
                       val limit: Int?,
                       val timestamp: Long,
                       val isDeleted: Boolean) : WithStableId
