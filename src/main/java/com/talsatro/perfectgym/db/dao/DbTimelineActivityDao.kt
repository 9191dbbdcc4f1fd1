/*
 * Stores timeline activities and reads them with the type, logo and color of their tracking
 * service. One query filters by a list of activity types and another looks up a single id. The
 * write side upserts by primary key, purges flagged rows, clears the table and gives the newest
 * timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTimelineActivity
import com.talsatro.perfectgym.data.TimelineActivityDetails
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbTimelineActivityDao {

    /**
     * The LEFT JOIN keeps activities with no matching service, and IFNULL then yields empty
     * strings for serviceType, serviceLogoUrl and serviceColor instead of null. Room expands
     * activityTypes into one bind argument per item, and an empty list matches nothing. The
     * service's isDeleted is not checked.
     */
    @Query("""SELECT DbTimelineActivity.id, activityType, IFNULL(DbTrackingService.type, '') AS serviceType,
            IFNULL(DbTrackingService.logoUrl, '') AS serviceLogoUrl, IFNULL(DbTrackingService.color, '') AS serviceColor, startDate
            FROM DbTimelineActivity LEFT JOIN DbTrackingService ON DbTrackingService.id = DbTimelineActivity.trackingServiceId
            WHERE DbTimelineActivity.isDeleted = 0 AND activityType IN (:activityTypes)""")
    fun timelineActivityDetailsS(activityTypes: List<String>): Observable<List<TimelineActivityDetails>>

    /**
     * There is no isDeleted filter here, so a flagged activity is still returned until
     * clearDeleted runs. The result is a list, which is empty when no row has that id.
     */
    @Query("""SELECT DbTimelineActivity.id, activityType, IFNULL(DbTrackingService.type, '') AS serviceType,
            IFNULL(DbTrackingService.logoUrl, '') AS serviceLogoUrl, IFNULL(DbTrackingService.color, '') AS serviceColor, startDate
            FROM DbTimelineActivity LEFT JOIN DbTrackingService ON DbTrackingService.id = DbTimelineActivity.trackingServiceId
            WHERE DbTimelineActivity.id = :id""")
    fun timelineActicityDetailsForIdS(id: Long): Observable<List<TimelineActivityDetails>>

    /**
     * An activity with an existing primary key is replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timelineActivities: List<DbTimelineActivity>)

    @Query("DELETE FROM DbTimelineActivity WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbTimelineActivity")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbTimelineActivity")
    fun loadMaxTimestamp(): Maybe<Long>
}
