/*
 * Keeps goal progress rows as a live stream that skips flagged rows, with batch upserts, a purge
 * of flagged rows, a full wipe and the newest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbGoalProgress
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbGoalProgressDao {

    @Query("SELECT * FROM DbGoalProgress WHERE isDeleted = 0")
    fun goalProgressesS(): Observable<List<DbGoalProgress>>

    /**
     * A progress row with an existing primary key is replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(goalsProgresses: List<DbGoalProgress>)

    @Query("DELETE FROM DbGoalProgress WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbGoalProgress")
    fun deleteAll()

    /**
     * Includes flagged rows until clearDeleted runs.
     */
    @Query("SELECT MAX(timestamp) FROM DbGoalProgress")
    fun maxTimestamp(): Maybe<Long>
}
