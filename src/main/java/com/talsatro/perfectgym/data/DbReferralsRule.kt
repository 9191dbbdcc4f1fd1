/*
 * Room table of referral rules, each a title and description, keyed by a supplied id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("timestamp")])
data class DbReferralsRule(@PrimaryKey val id: Long, val timestamp: Long, val isDeleted: Boolean, val title: String, val description: String)
