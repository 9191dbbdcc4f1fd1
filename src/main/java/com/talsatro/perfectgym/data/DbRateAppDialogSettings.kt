/*
 * Room table holding one settings row that records when the rate-app dialog may next appear.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId
import org.threeten.bp.Instant

/**
 * The id defaults to 1, so rows built without an id all share that key, and the Instant column
 * needs a Room type converter to be stored.
 */
@Entity
data class DbRateAppDialogSettings(
        @PrimaryKey
        override val id: Long = 1L,
        val nextDialogAppearance: Instant
) : WithStableId
