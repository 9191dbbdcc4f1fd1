/*
 * Caches feature settings with a full wipe, an unfiltered live stream, a batch upsert and the
 * newest stored timestamp. There is no soft-delete purge, so rows leave only through deleteAll.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFeatureSetting
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbFeatureSettingsDao {

    @Query("DELETE FROM DbFeatureSetting")
    fun deleteAll()

    @Query("SELECT * FROM DbFeatureSetting")
    fun featureSettingsS(): Observable<List<DbFeatureSetting>>

    /**
     * Rows sharing a primary key with stored ones replace them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(classes: List<DbFeatureSetting>)

    @Query("SELECT MAX(timestamp) FROM DbFeatureSetting")
    fun maxTimestamp(): Maybe<Long>
}
