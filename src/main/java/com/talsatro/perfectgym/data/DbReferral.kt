package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Id is supplied by the caller, not generated; timestamp and clubId are indexed.
 */
@Entity(indices = [Index("timestamp"), Index("clubId")])
data class DbReferral(@PrimaryKey val id: Long, val timestamp: Long, val isDeleted: Boolean, val refereeFirstName: String, val refereeLastName: String?, val status: String, val clubId: Long)
