/*
 * Room access to competitions. It lists competitions that have not yet ended, finds the newest
 * one, and builds a detailed view of one competition with its join, progress, attendance and
 * status.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.Competition
import com.talsatro.perfectgym.data.DbCompetition
import io.reactivex.Maybe
import org.threeten.bp.Instant

@Dao
interface DbCompetitionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun competitionsAction(competitions: List<DbCompetition>)

    /**
     * endDate > now keeps both running and not-yet-started competitions, ordered by start date.
     */
    @Query("SELECT * FROM DbCompetition WHERE endDate > :currentTime AND isDeleted = 0 ORDER BY startDate")
    fun loadActive(currentTime: Instant): Maybe<List<DbCompetition>>

    /**
     * Picks the non-deleted competition with the latest startDate. Room completes the Maybe empty
     * when no row matches.
     */
    @Query("SELECT id FROM DbCompetition WHERE isDeleted = 0 ORDER BY startDate DESC LIMIT 1")
    fun loadNewestCompetitionId(): Maybe<Long>

    /**
     * Status comes from the dates. For a 10:00–12:00 competition, 13:00 gives Ended, 9:00 gives
     * Upcoming and 11:00 gives Active, and a time exactly equal to endDate also falls through to
     * Active. Only non-canceled, non-deleted join rows count as joined.
     */
    @Query("SELECT DbCompetition.id, DbCompetition.name, DbCompetition.description, DbCompetition.prizes, DbCompetition.prizePoints, DbCompetition.regulations, DbCompetition.startDate, DbCompetition.endDate, DbCompetition.signUpDueDate, DbCompetition.targetActivityType, DbCompetition.targetDescription, DbCompetition.participantsLimit, DbCompetitionJoin.id AS competitionJoinId, DbTrackingService.iconUrl AS joinedTrackingServiceIconUrl, DbCompetitionProgress.activityValue AS activityValue, (SELECT DbCompetitionParticipant.position FROM DbCompetitionParticipant INNER JOIN DbAccount ON DbAccount.id = DbCompetitionParticipant.accountId WHERE DbCompetitionParticipant.competitionId = DbCompetition.id AND DbCompetitionParticipant.isDeleted = 0) AS leaderboardPosition, DbCompetitionAttendance.participantsCount AS participantsCount, CASE WHEN DbCompetition.endDate < :currentTime THEN 'Ended' WHEN DbCompetition.startDate > :currentTime THEN 'Upcoming' ELSE 'Active' END AS type FROM DbCompetition LEFT JOIN DbCompetitionJoin ON DbCompetitionJoin.competitionId = DbCompetition.id AND DbCompetitionJoin.isDeleted = 0 AND DbCompetitionJoin.isCanceled = 0 LEFT JOIN DbTrackingService ON DbTrackingService.id = DbCompetitionJoin.trackingServiceId LEFT JOIN DbCompetitionProgress ON DbCompetitionProgress.competitionId = DbCompetition.id AND DbCompetitionProgress.isDeleted = 0 LEFT JOIN DbCompetitionAttendance ON DbCompetitionAttendance.competitionId = DbCompetition.id AND DbCompetitionAttendance.isDeleted = 0 WHERE DbCompetition.id = :competitionId")
    fun loadCompetition(competitionId: Long, currentTime: Instant): Maybe<Competition>

    @Query("DELETE FROM DbCompetition WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbCompetition")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbCompetition")
    fun maxTimestamp(): Maybe<Long>
}
