package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

// The signed-in user's own account (table DbAccount).
@Entity(indices = [Index("timestamp")])
data class DbAccount(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val email: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String?,
    val phoneNumber: String?,
    val gender: String?,
    val photoUrl: String?,
    val isEmailConfirmed: Boolean,
    val instagramUrl: String?,
    val nickName: String?
) : WithStableId
