/*
 * Room access to activity configurations. Stored rows link a tracking-service activity to an
 * on/off flag, and reads join them with DbTrackingServiceActivity to return ActivityConfiguration
 * values.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.ActivityConfiguration
import com.talsatro.perfectgym.data.DbActivityConfiguration
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbActivityConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityConfigurations: List<DbActivityConfiguration>)

    @Query("DELETE FROM DbActivityConfiguration")
    fun clear()

    @Query("DELETE FROM DbActivityConfiguration WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * The returned id is the DbTrackingServiceActivity id, not the configuration's. A row appears
     * only when neither the configuration nor its activity is soft-deleted and the activity
     * belongs to the given tracking service.
     */
    @Query("SELECT DbTrackingServiceActivity.id, trackingServiceId, activityType as type, isTurnedOn FROM DbActivityConfiguration JOIN DbTrackingServiceActivity ON trackingServiceActivityId = DbTrackingServiceActivity.id WHERE DbActivityConfiguration.isDeleted = 0 AND trackingServiceId = :trackingServiceId AND DbTrackingServiceActivity.isDeleted = 0")
    fun activitiesConfigurationsForTrackingServiceIdS(trackingServiceId: Long): Observable<List<ActivityConfiguration>>

    /**
     * Same join and soft-delete filters as the per-service query, but across every tracking
     * service.
     */
    @Query("SELECT DbTrackingServiceActivity.id, trackingServiceId, activityType as type, isTurnedOn FROM DbActivityConfiguration JOIN DbTrackingServiceActivity ON trackingServiceActivityId = DbTrackingServiceActivity.id WHERE DbActivityConfiguration.isDeleted = 0 AND DbTrackingServiceActivity.isDeleted = 0")
    fun activitiesConfigurationsS(): Observable<List<ActivityConfiguration>>

    @Query("SELECT MAX(timestamp) from DbActivityConfiguration")
    fun loadMaxTimestamp(): Maybe<Long>
}
