/*
 * Write-side store of tracking service activities: batch upserts by primary key, a purge of
 * flagged rows, the newest timestamp and a full wipe, with no read query.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrackingServiceActivity
import io.reactivex.Maybe

@Dao
interface DbTrackingServiceActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trackingServicesActivities: List<DbTrackingServiceActivity>)

    @Query("DELETE FROM DbTrackingServiceActivity WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Includes flagged rows until clearDeleted runs.
     */
    @Query("SELECT MAX(timestamp) FROM DbTrackingServiceActivity")
    fun loadMaxTimestamp(): Maybe<Long>

    @Query("DELETE FROM DbTrackingServiceActivity")
    fun clear()
}
