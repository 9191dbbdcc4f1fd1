/*
 * Room data access for cached challenges: it writes and clears DbChallenge rows and reads them
 * back, joined with join, progress, participant, attendance and tracking-service rows, as single
 * challenges or as active, available and past lists. Every read takes the caller's current time,
 * so a challenge's category depends on when it is queried. Soft-deleted rows (isDeleted = 1) are
 * left out of the reads until clearDeleted removes them.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.PastChallenge
import io.reactivex.Maybe
import org.threeten.bp.Instant

@Dao
interface DbChallengeDao {

    /**
     * REPLACE means a row whose primary key already exists is overwritten, so inserting the same
     * batch twice leaves one copy of each challenge.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dbChallenges: List<DbChallenge>)

    /**
     * Removes every challenge row, deleted or not; the join, progress, participant and attendance
     * tables are left as they are.
     */
    @Query("DELETE FROM DbChallenge")
    fun clear()

    /**
     * Physically removes only the rows already marked deleted, which the reads below skip anyway.
     */
    @Query("DELETE FROM DbChallenge WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * endDate is the join's end date once joined, otherwise the sign-up deadline. The first
     * matching WHEN sets type: joined with endDate = now and progress 50 is neither Ended nor
     * Active, and the join row blocks Available, so it reports 'Unknown'. The leaderboard position
     * is taken only for the first undeleted account.
     */
    @Query("SELECT DbChallenge.id, name, DbChallenge.description, prizes, prizePoints, regulations, startDate, CASE WHEN DbChallengeJoin.challengeId IS NOT NULL THEN DbChallengeJoin.endDate ELSE signUpDueDateUtc END as 'endDate', targetActivityType, targetActivityValue, targetActivityDailyLimitValue, durationInDays, activityValue, DbChallengeProgress.completionPercentage, DbChallengeProgress.completedInDays, DbChallengeParticipant.position as leaderboardPosition, DbChallengeAttendance.participantsCount, participantsLimit, DbChallengeJoin.id as challengeJoinId, DbTrackingService.iconUrl as joinedTrackingServiceIconUrl, CASE WHEN ((DbChallengeJoin.challengeId IS NOT NULL AND (DbChallengeJoin.endDate < :currentTime OR DbChallengeProgress.completionPercentage >= 100)) OR DbChallengeJoin.isCanceled = 1) AND DbChallenge.isDeleted = 0 then 'Ended' WHEN DbChallengeJoin.isCanceled = 0 AND DbChallengeJoin.endDate > :currentTime AND DbChallenge.isDeleted = 0 then 'Active' WHEN signUpDueDateUtc > :currentTime AND DbChallengeJoin.challengeId IS NULL AND DbChallenge.isDeleted = 0 then 'Available' ELSE 'Unknown' END as 'type' FROM DbChallenge LEFT JOIN DbChallengeJoin ON DbChallengeJoin.challengeId = :challengeId AND DbChallengeJoin.isDeleted = 0 LEFT JOIN DbTrackingService ON DbChallengeJoin.trackingServiceId = DbTrackingService.id AND DbTrackingService.isDeleted = 0 LEFT JOIN DbChallengeProgress ON DbChallengeProgress.challengeId = :challengeId AND DbChallengeProgress.isDeleted = 0 LEFT JOIN DbChallengeParticipant ON DbChallengeParticipant.challengeId = :challengeId AND DbChallengeParticipant.isDeleted = 0 AND accountId = (SELECT DbAccount.id FROM DbAccount WHERE isDeleted = 0 LIMIT 1) LEFT JOIN DbChallengeAttendance ON DbChallengeAttendance.challengeId = :challengeId AND DbChallengeAttendance.isDeleted = 0 WHERE DbChallenge.id = :challengeId AND DbChallenge.isDeleted = 0")
    /**
     * The result completes empty when no undeleted challenge has this id.
     */
    fun loadChallenge(challengeId: Long, currentTime: Instant): Maybe<Challenge>

    /**
     * The inner join keeps only joined challenges, and because completionPercentage < 100 is false
     * for NULL, a challenge with no progress row is left out. The challenges that end soonest come
     * first.
     */
    @Query("SELECT DbChallenge.id, name, DbChallengeJoin.endDate, DbChallengeProgress.completionPercentage, DbChallengeParticipant.position as leaderboardPosition, DbChallengeAttendance.participantsCount FROM DbChallenge LEFT JOIN DbChallengeProgress ON DbChallengeProgress.challengeId = DbChallenge.id AND DbChallengeProgress.isDeleted = 0 LEFT JOIN DbChallengeParticipant ON DbChallengeParticipant.challengeId = DbChallenge.id AND DbChallengeParticipant.isDeleted = 0 AND accountId = (SELECT DbAccount.id FROM DbAccount WHERE isDeleted = 0 LIMIT 1) LEFT JOIN DbChallengeAttendance ON DbChallengeAttendance.challengeId = DbChallenge.id AND DbChallengeAttendance.isDeleted = 0 INNER JOIN DbChallengeJoin ON DbChallenge.id = DbChallengeJoin.challengeId AND DbChallengeJoin.isDeleted = 0 WHERE DbChallengeJoin.isCanceled = 0 AND DbChallengeJoin.endDate > :currentTime AND DbChallengeProgress.completionPercentage < 100 AND DbChallenge.isDeleted = 0 ORDER BY DbChallengeJoin.endDate ASC")
    fun loadActiveChallenges(currentTime: Instant): Maybe<List<ActiveChallenge>>

    /**
     * The LEFT JOIN with challengeId IS NULL keeps only challenges the member has not joined whose
     * sign-up deadline is still ahead, earliest deadline first.
     */
    @Query("SELECT DbChallenge.id, name, DbChallenge.targetActivityType, DbChallenge.targetActivityValue, DbChallenge.durationInDays, DbChallenge.signUpDueDateUtc, participantsLimit, DbChallengeAttendance.participantsCount FROM DbChallenge LEFT JOIN DbChallengeAttendance ON DbChallengeAttendance.challengeId = DbChallenge.id AND DbChallengeAttendance.isDeleted = 0 LEFT JOIN DbChallengeJoin ON DbChallenge.id = DbChallengeJoin.challengeId AND DbChallengeJoin.isDeleted = 0 WHERE signUpDueDateUtc > :currentTime AND DbChallengeJoin.challengeId IS NULL AND DbChallenge.isDeleted = 0 ORDER BY DbChallenge.signUpDueDateUtc ASC")
    fun loadAvailableChallenges(currentTime: Instant): Maybe<List<AvailableChallenge>>

    /**
     * A joined challenge counts as past once it has ended, reached 100 percent, or been canceled;
     * the latest end date comes first.
     */
    @Query("SELECT DbChallenge.id, name, DbChallengeProgress.completionPercentage, DbChallengeParticipant.position as leaderboardPosition FROM DbChallenge LEFT JOIN DbChallengeProgress ON DbChallengeProgress.challengeId = DbChallenge.id AND DbChallengeProgress.isDeleted = 0 LEFT JOIN DbChallengeParticipant ON DbChallengeParticipant.challengeId = DbChallenge.id AND DbChallengeParticipant.isDeleted = 0 AND accountId = (SELECT DbAccount.id FROM DbAccount WHERE isDeleted = 0 LIMIT 1) INNER JOIN DbChallengeJoin ON DbChallenge.id = DbChallengeJoin.challengeId WHERE (DbChallengeJoin.endDate < :currentTime OR DbChallengeProgress.completionPercentage >= 100 OR DbChallengeJoin.isCanceled = 1) AND DbChallenge.isDeleted = 0 ORDER BY DbChallengeJoin.endDate DESC")
    fun loadPastChallenges(currentTime: Instant): Maybe<List<PastChallenge>>

    /**
     * Takes the highest timestamp over all rows, soft-deleted ones included.
     */
    @Query("SELECT MAX(timestamp) from DbChallenge")
    fun loadMaxTimestamp(): Maybe<Long>
}
