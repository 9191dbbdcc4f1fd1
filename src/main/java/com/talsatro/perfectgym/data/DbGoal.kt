package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.talsatro.perfectgym.util.WithStableId

@Entity(
        tableName = "GOALS",
        primaryKeys = ["id"],
        foreignKeys = [
            ForeignKey(
                    entity = DbTrackingServiceType::class,
                    parentColumns = ["id"],
                    childColumns = ["trackingServiceId"],
                    onUpdate = ForeignKey.NO_ACTION,
                    onDelete = ForeignKey.SET_NULL
            )
        ],
        indices = [
            Index(
                    value = ["trackingServiceId"]
            )
        ])
data class DbGoal(override val id: Long,
                  val timestamp: Long,
                  val isDeleted: Boolean,
                  val name: String,
                  val status: GoalStatus,
                  val targetActivityGoal: DbTargetActivityGoal,
                  val goalTimePeriod: GoalPeriod,
                  val activityType: DbGoalActivityType,
                  val targetValue: Int,
                  val startDate: String,
                  val endDate: String?,
                  val trackingServiceId: Long?) : WithStableId
