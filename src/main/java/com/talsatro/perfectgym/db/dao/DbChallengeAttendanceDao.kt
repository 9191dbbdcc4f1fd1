/*
 * Room access to challenge attendance rows: bulk insert overwriting existing keys, full or
 * soft-deleted-only clearing, and the largest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeAttendance
import io.reactivex.Maybe

@Dao
interface DbChallengeAttendanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(challengesAttendances: List<DbChallengeAttendance>)

    @Query("DELETE FROM DbChallengeAttendance")
    fun clear()

    @Query("DELETE FROM DbChallengeAttendance WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) from DbChallengeAttendance")
    fun loadMaxTimestamp(): Maybe<Long>
}
