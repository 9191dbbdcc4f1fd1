/*
 * Room access to challenge join rows: bulk insert overwriting existing keys, clearing of
 * soft-deleted or all rows, and the largest timestamp stored.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeJoin
import io.reactivex.Maybe

@Dao
interface DbChallengeJoinDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun challengesJoins(challengesJoins: List<DbChallengeJoin>)

    @Query("DELETE FROM DbChallengeJoin WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbChallengeJoin")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbChallengeJoin")
    fun maxTimestamp(): Maybe<Long>
}
