/*
 * Room entity recording one activity value for a single iteration of a goal, tied to the goal by
 * goalId, with a deletion flag and timestamp.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity(indices = [Index("goalId"), Index("timestamp")])
data class DbGoalProgress(
        @PrimaryKey
        override val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val goalId: Long,
        val iteration: Long,
        val activityValue: Int
): WithStableId
