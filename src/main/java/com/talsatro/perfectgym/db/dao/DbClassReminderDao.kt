/*
 * Room access to class reminders: insert or overwrite one reminder, read them all, and delete one
 * or all.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassReminder
import io.reactivex.Maybe

@Dao
interface DbClassReminderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classReminderAction(reminder: DbClassReminder)

    @Query("SELECT * FROM DbClassesReminder")
    fun loadAll(): Maybe<List<DbClassReminder>>

    @Delete
    fun deleteWithEventDetails(reminder: DbClassReminder)

    @Query("DELETE FROM DbClassesReminder")
    fun deleteAll()
}
