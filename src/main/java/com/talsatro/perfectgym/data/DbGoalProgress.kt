package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.talsatro.perfectgym.util.WithStableId

@Entity(
        tableName = "GOAL_PROGRESS",
        primaryKeys = ["id"],
        foreignKeys = [
            ForeignKey(
                    entity = DbGoal::class,
                    parentColumns = ["id"],
                    childColumns = ["goalId"],
                    onUpdate = ForeignKey.NO_ACTION,
                    onDelete = ForeignKey.CASCADE
            )
        ],
        indices = [
            Index(
                    value = ["goalId"]
            )
        ]
)
data class DbGoalProgress(
        override val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val goalId: Long,
        val iteration: Long,
        val activityValue: Int
): WithStableId
