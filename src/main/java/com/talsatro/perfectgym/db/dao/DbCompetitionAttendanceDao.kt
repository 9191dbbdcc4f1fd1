/*
 * Room access to competition attendance rows, limited to bulk insert overwriting existing keys,
 * clearing flagged or all rows, and the newest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import io.reactivex.Maybe

@Dao
interface DbCompetitionAttendanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun competitionsAttendancesAction(competitionsAttendances: List<DbCompetitionAttendance>)

    @Query("DELETE FROM DbCompetitionAttendance WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbCompetitionAttendance")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionAttendance")
    fun maxTimestamp(): Maybe<Long>
}
