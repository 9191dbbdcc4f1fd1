/*
 * Persists perfect score settings. A single record is upserted by primary key, the table is
 * streamed as a list, and deleteAll empties it.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import io.reactivex.Observable

@Dao
interface DbPerfectScoreSettingsDao {

    /**
     * Returns a list, so an empty table emits an empty list rather than nothing.
     */
    @Query("SELECT * FROM DbPerfectScoreSettings")
    fun perfectScoreSettingsS(): Observable<List<DbPerfectScoreSettings>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(settings: DbPerfectScoreSettings)

    @Query("DELETE FROM DbPerfectScoreSettings")
    fun deleteAll()
}
