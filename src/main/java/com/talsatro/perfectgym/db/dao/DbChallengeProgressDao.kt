/*
 * Room access to challenge progress rows, with bulk insert overwriting existing keys, removal of
 * soft-deleted or all rows, and the largest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeProgress
import io.reactivex.Maybe

@Dao
interface DbChallengeProgressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun challengesProgresses(challengesProgresses: List<DbChallengeProgress>)

    @Query("DELETE FROM DbChallengeProgress WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbChallengeProgress")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbChallengeProgress")
    fun maxTimestamp(): Maybe<Long>
}
