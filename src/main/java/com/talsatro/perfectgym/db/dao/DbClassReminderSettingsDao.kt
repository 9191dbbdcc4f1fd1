/*
 * Room access to class reminder dialog settings: one entity is written at a time, overwriting an
 * existing key, and all rows are streamed as an Observable.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import io.reactivex.Observable

@Dao
interface DbClassReminderSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classReminderSettingsAction(settings: DbClassReminderDialogSettings)

    @Query("SELECT * FROM DbClassesReminderSettings")
    fun classReminderSettingsS(): Observable<List<DbClassReminderDialogSettings>>

    @Query("DELETE FROM DbClassesReminderSettings")
    fun deleteAll()
}
