/*
 * Caches perfect score rows as an unfiltered live stream that is replaced in batches by primary
 * key and emptied in full. No timestamp or purge is offered.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPerfectScore
import io.reactivex.Observable

@Dao
interface DbPerfectScoreDao {

    @Query("SELECT * FROM DbPerfectScore")
    fun perfectScoresS(): Observable<List<DbPerfectScore>>

    /**
     * Rows that share a primary key with stored ones overwrite them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(perfectScores: List<DbPerfectScore>)

    @Query("DELETE FROM DbPerfectScore")
    fun deleteAll()
}
