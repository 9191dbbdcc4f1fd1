/*
 * Stores club URLs, streamed per club, with batch upserts by primary key, a purge of flagged rows,
 * a full wipe and a per-company newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbUrl
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbUrlDao {

    /**
     * Flagged rows are not filtered, so they show until clearDeleted removes them.
     */
    @Query("SELECT * FROM DbUrl WHERE clubId = :clubId")
    fun urlS(clubId: Long): Observable<List<DbUrl>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(urls: List<DbUrl>)

    @Query("DELETE FROM DbUrl WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbUrl")
    fun clear()

    /**
     * Scoped by companyId, while reads are by clubId.
     */
    @Query("SELECT MAX(timestamp) FROM DbUrl WHERE companyId = :companyId")
    fun loadDbMaxTimestamp(companyId: Long): Maybe<Long>
}
