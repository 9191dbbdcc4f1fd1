/*
 * Stores competition participants through Room, replacing rows by key on insert, purging rows
 * flagged isDeleted, wiping the table and reading the newest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.CompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import io.reactivex.Maybe

@Dao
interface DbCompetitionParticipantDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun competitionsParticipantsAction(competitionsParticipants: List<DbCompetitionParticipant>)

    /**
     * Reads one competition's rows as CompetitionParticipant, sorted by position ascending; rows
     * still flagged isDeleted are left out, even before clearDeleted has removed them.
     */
    @Query("SELECT id, position, firstName, lastName, photoUrl, activityValue FROM DbCompetitionParticipant WHERE competitionId = :competitionId AND isDeleted = 0 ORDER BY position")
    fun loadParticipants(competitionId: Long): Maybe<List<CompetitionParticipant>>

    @Query("DELETE FROM DbCompetitionParticipant WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbCompetitionParticipant")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionParticipant")
    fun maxTimestamp(): Maybe<Long>
}
