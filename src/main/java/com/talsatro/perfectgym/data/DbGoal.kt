/*
 * Room entity for one activity goal: its activity type, target and value, period, status and date
 * range, plus an optional tracking service, a deletion flag and a timestamp. Through WithStableId,
 * the primary key doubles as the stable id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * endDate and trackingServiceId are nullable, so a goal may have no end date or no linked tracking
 * service.
 */
@Entity(indices = [Index("trackingServiceId"), Index("timestamp"), Index("startDate")])
data class DbGoal(@PrimaryKey override val id: Long,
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
