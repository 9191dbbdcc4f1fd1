/*
 * Room access to challenge tracking-service rows, limited to bulk insert overwriting existing
 * keys, clearing flagged or all rows, and reading the maximum timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import io.reactivex.Maybe

@Dao
interface DbChallengeTrackingServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun challengesTrackingServices(challengesTrackingServices: List<DbChallengeTrackingService>)

    @Query("DELETE FROM DbChallengeTrackingService WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbChallengeTrackingService")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbChallengeTrackingService")
    fun maxTimestamp(): Maybe<Long>
}
