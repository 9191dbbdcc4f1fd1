package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import io.reactivex.Maybe

@Dao
interface DbCompetitionTrackingServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(competitionsTrackingServices: List<DbCompetitionTrackingService>)

    @Query("DELETE FROM DbCompetitionTrackingService WHERE timestamp < (SELECT MAX(timestamp) FROM DbCompetitionTrackingService)")
    fun clearDeleted()

    @Query("DELETE FROM DbCompetitionTrackingService")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionTrackingService")
    fun loadMaxTimestamp(): Maybe<Long>
}
