/*
 * Writes, purges, wipes and timestamps go to DbTrackingService. The reads select from
 * TrackingService, keyed by trackingServiceId. Services for a competition or challenge are found
 * by joining TrackingService with the matching relation table and filtering on its id.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.TrackingService
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbTrackingServiceDao {

    /**
     * Reads from TrackingService, a different name from the DbTrackingService table that the write
     * methods touch.
     */
    @Query("SELECT * FROM TrackingService")
    fun trackingServicesS(): Observable<List<TrackingService>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(trackingServices: List<DbTrackingService>)

    @Query("DELETE FROM DbTrackingService WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbTrackingService")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbTrackingService")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Emits a single TrackingService rather than a list.
     */
    @Query("SELECT * FROM TrackingService WHERE trackingServiceId = :trackingServiceId")
    fun trackingServiceForIdS(trackingServiceId: Long): Observable<TrackingService>

    /**
     * The inner join keeps only services linked to the competition in
     * TrackingServiceCompetitionRelation. A service linked twice appears twice. This is a one-shot
     * Maybe, not a stream.
     */
    @Query("SELECT * FROM TrackingService INNER JOIN TrackingServiceCompetitionRelation ON TrackingService.trackingServiceId = TrackingServiceCompetitionRelation.trackingServiceId WHERE TrackingServiceCompetitionRelation.competitionId = :competitionId")
    fun loadCompetitionTrackingServices(competitionId: Long): Maybe<List<TrackingService>>

    /**
     * Same shape as the competition lookup, but it joins TrackingServiceChallengeRelation and
     * filters on challengeId.
     */
    @Query("SELECT * FROM TrackingService INNER JOIN TrackingServiceChallengeRelation ON TrackingService.trackingServiceId = TrackingServiceChallengeRelation.trackingServiceId WHERE TrackingServiceChallengeRelation.challengeId = :challengeId")
    fun loadChallengeTrackingServices(challengeId: Long): Maybe<List<TrackingService>>
}
