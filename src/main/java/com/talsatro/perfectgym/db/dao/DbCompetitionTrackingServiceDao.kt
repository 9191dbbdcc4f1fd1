/*
 * Holds competition tracking service rows that arrive in batches. Writes upsert by primary key,
 * one method purges rows flagged as deleted and another wipes the table, and the newest stored
 * timestamp can be read back.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import io.reactivex.Maybe

@Dao
interface DbCompetitionTrackingServiceDao {

    /**
     * A row whose primary key already exists is replaced whole, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun trackingServicesAction(competitionsTrackingServices: List<DbCompetitionTrackingService>)

    @Query("DELETE FROM DbCompetitionTrackingService WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbCompetitionTrackingService")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionTrackingService")
    fun maxTimestamp(): Maybe<Long>
}
