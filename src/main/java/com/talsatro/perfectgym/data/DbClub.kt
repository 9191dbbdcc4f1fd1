/*
 * Room entity for one club with coordinates and an embedded address. Room stores the address
 * fields as columns of the club row, writes them all as null when the address is null, and reads
 * all-null columns back as a null address.
 */
package com.talsatro.perfectgym.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbClub(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    @Embedded
    val address: Address?,
    val isHidden: Boolean,
    val isDeleted: Boolean,
    val description: String?
) : WithStableId
