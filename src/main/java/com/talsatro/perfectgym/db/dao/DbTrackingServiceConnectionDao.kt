/*
 * Write-side store of tracking service connections: batch upserts by primary key, a purge of
 * flagged rows, a full wipe and the newest timestamp, with no read query.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrackingServiceConnection
import io.reactivex.Maybe

@Dao
interface DbTrackingServiceConnectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(trackingServicesConnections: List<DbTrackingServiceConnection>)

    @Query("DELETE FROM DbTrackingServiceConnection WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbTrackingServiceConnection")
    fun clear()

    /**
     * Counts flagged rows too, so a purge can lower it.
     */
    @Query("SELECT MAX(timestamp) FROM DbTrackingServiceConnection")
    fun loadMaxTimestamp(): Maybe<Long>
}
