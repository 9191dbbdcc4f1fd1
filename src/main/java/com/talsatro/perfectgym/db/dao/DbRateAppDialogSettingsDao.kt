/*
 * Persists the rate-app dialog settings, with a stream of the table as one object, a plain insert
 * and a wipe.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import io.reactivex.Observable

@Dao
interface DbRateAppDialogSettingsDao {

    @Query("SELECT * FROM DbRateAppDialogSettings")
    fun load(): Observable<DbRateAppDialogSettings>

    /**
     * With no conflict strategy, Room's default is ABORT, so inserting a row whose primary key
     * already exists fails. Call clear first in that case.
     */
    @Insert
    fun save(settings: DbRateAppDialogSettings)

    @Query("DELETE FROM DbRateAppDialogSettings")
    fun clear()
}
