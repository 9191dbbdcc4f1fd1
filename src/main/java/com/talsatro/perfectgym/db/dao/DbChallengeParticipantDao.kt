/*
 * Room access to challenge participants: bulk insert, a per-challenge leaderboard read, clearing,
 * and the newest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.ChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeParticipant
import io.reactivex.Maybe

@Dao
interface DbChallengeParticipantDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun challengesParticipants(challengesParticipants: List<DbChallengeParticipant>)

    /**
     * Returns the non-deleted participants of one challenge, ordered by position ascending so the
     * lowest position number comes first.
     */
    @Query("SELECT id, position, firstName, lastName, photoUrl, completedInDays, completionPercentage FROM DbChallengeParticipant WHERE challengeId = :challengeId AND isDeleted = 0 ORDER BY position")
    fun loadForChallenge(challengeId: Long): Maybe<List<ChallengeParticipant>>

    @Query("DELETE FROM DbChallengeParticipant WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbChallengeParticipant")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbChallengeParticipant")
    fun maxTimestamp(): Maybe<Long>
}
