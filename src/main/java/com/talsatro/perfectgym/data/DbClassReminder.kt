/*
 * Defines the Room row for one class reminder, holding its start time as text, club and class
 * names and reminder period.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * The table name is set explicitly, so it differs from the class name.
 */
@Entity(tableName = "DbClassesReminder")
data class DbClassReminder(
    @PrimaryKey
    override val id: Long,
    val startTime: String,
    val clubName: String,
    val className: String,
    val clubZone: String?,
    val reminderPeriod: ClassReminderPeriod
) : WithStableId
