/*
 * Room entity for a named class tag, with a fixed catch-all tag built in code.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity(indices = [Index("timestamp")])
data class DbClassesTag(
        @PrimaryKey
        override val id: Long,
        val timestamp: Long,
        val name: String,
        val type: String?,
        val photoUrl: String?,
        val isDeleted: Boolean
) : WithStableId {

    companion object {
        private const val ALL = "All"
        /**
         * ALL_TAG uses -1 as both id and timestamp, and "All" as both name and type.
         */
        val ALL_TAG = DbClassesTag(-1, -1, ALL, ALL, null, false)
    }
}
