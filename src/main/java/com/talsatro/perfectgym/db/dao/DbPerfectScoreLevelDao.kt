/*
 * Stores perfect score levels with a live stream, batch upserts, a purge of flagged rows, a full
 * wipe and the newest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbPerfectScoreLevelDao {

    /**
     * There is no isDeleted filter, so flagged levels appear in the stream until clearDeleted
     * removes them.
     */
    @Query("SELECT * FROM DbPerfectScoreLevel")
    fun perfectScoreLevelS(): Observable<List<DbPerfectScoreLevel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(levels: List<DbPerfectScoreLevel>)

    @Query("DELETE FROM DbPerfectScoreLevel WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbPerfectScoreLevel")
    fun deleteAll()

    /**
     * Counts flagged rows too, so a purge can lower it.
     */
    @Query("SELECT MAX(timestamp) FROM DbPerfectScoreLevel")
    fun maxTimestamp(): Maybe<Long>
}
