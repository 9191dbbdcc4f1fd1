/*
 * Stores competition-progress rows through Room: inserted lists replace rows with the same key,
 * clearDeleted drops rows flagged isDeleted, deleteAll empties the table and maxTimestamp reads
 * the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionProgress
import io.reactivex.Maybe

@Dao
interface DbCompetitionProgressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun competitionsProgressesAction(competitionsProgresses: List<DbCompetitionProgress>)

    @Query("DELETE FROM DbCompetitionProgress WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbCompetitionProgress")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionProgress")
    fun maxTimestamp(): Maybe<Long>
}
