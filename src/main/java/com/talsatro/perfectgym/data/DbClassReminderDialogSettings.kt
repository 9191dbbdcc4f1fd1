package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * The explicit table name keeps stored settings in DbClassesReminderSettings, so renaming the
 * class leaves the table unchanged.
 */
@Entity(tableName = "DbClassesReminderSettings")
data class DbClassReminderDialogSettings(
    val showReminderDialog: Boolean,
    // Single settings row, stored under id 1 by default
    @PrimaryKey(autoGenerate = false)
    override val id: Long = 1
) : WithStableId
