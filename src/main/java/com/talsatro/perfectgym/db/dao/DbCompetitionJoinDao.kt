/*
 * Stores competition-join rows through Room: a list replaces rows with the same key, clearDeleted
 * purges rows flagged isDeleted, deleteAll empties the table and maxTimestamp reads the newest
 * timestamp stored.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionJoin
import io.reactivex.Maybe

@Dao
interface DbCompetitionJoinDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun competitionsJoinsAction(competitionsJoins: List<DbCompetitionJoin>)

    @Query("DELETE FROM DbCompetitionJoin WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbCompetitionJoin")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionJoin")
    fun maxTimestamp(): Maybe<Long>
}
