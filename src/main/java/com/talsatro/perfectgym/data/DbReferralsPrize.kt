/*
 * Room table of referral prizes keyed by a supplied id; only photoUrl may be null.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("timestamp")])
data class DbReferralsPrize(@PrimaryKey val id: Long, val timestamp: Long, val isDeleted: Boolean, val name: String, val description: String, val photoUrl: String?)
