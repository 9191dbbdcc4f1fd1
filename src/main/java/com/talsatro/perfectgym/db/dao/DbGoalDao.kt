/*
 * Stores goals and reads them joined with their tracking service for display. The rest of the
 * methods upsert goals by primary key, purge goals flagged as deleted, wipe the table and report
 * the newest goal timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.Goal
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbGoalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(goals: List<DbGoal>)

    /**
     * The isDeleted check on the tracking service sits in the ON clause. A goal whose service is
     * missing or deleted is still returned, with trackingServiceIconUrl and trackingServiceType as
     * null; the same check in WHERE would drop the goal. Only goals with isDeleted = 0 are kept.
     * The aliases name the result columns the Goal fields read.
     */
    @Query("""SELECT DbGoal.id, name, status, targetActivityGoal, goalTimePeriod, activityType, targetValue, startDate, endDate,
            DbTrackingService.iconUrl AS trackingServiceIconUrl, DbTrackingService.type AS trackingServiceType
            FROM DbGoal LEFT JOIN DbTrackingService ON DbTrackingService.id = DbGoal.trackingServiceId
                AND DbTrackingService.isDeleted = 0
            WHERE DbGoal.isDeleted = 0""")
    fun goalS(): Observable<List<Goal>>

    @Query("DELETE FROM DbGoal WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbGoal")
    fun deleteAll()

    /**
     * Covers DbGoal only; changes to DbTrackingService do not move it.
     */
    @Query("SELECT MAX(timestamp) FROM DbGoal")
    fun maxTimestamp(): Maybe<Long>
}
