/*
 * Room access to account notification settings rows. List inserts overwrite existing keys, and
 * reads stream only rows whose isDeleted flag is 0.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbAccountNotificationsSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun accountNotificationsSettings(settings: List<DbAccountNotificationsSettings>)

    @Query("SELECT * FROM DbAccountNotificationsSettings WHERE isDeleted = 0")
    fun accountNotificationSettingsS(): Observable<List<DbAccountNotificationsSettings>>

    /**
     * Removes rows whatever their isDeleted value. This DAO has no delete limited to flagged rows,
     * so soft-deleted rows stay until this runs.
     */
    @Query("DELETE FROM DbAccountNotificationsSettings")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbAccountNotificationsSettings")
    fun maxTimestamp(): Maybe<Long>
}
