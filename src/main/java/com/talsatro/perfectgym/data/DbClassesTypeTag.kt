/*
 * Room entity for one row linking a tag id to a classes type id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Each column gets its own single-column index, and no composite index covers tagId and
 * classesTypeId together.
 */
@Entity(indices = [Index("companyId"), Index("tagId"), Index("classesTypeId"), Index("timestamp")])
data class DbClassesTypeTag(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val tagId: Long,
    val classesTypeId: Long,
    val isDeleted: Boolean
) : WithStableId
