/*
 * Stores trainer-to-club links, read per club as a one-shot Maybe, with batch upserts, a purge of
 * flagged rows, a full wipe and a per-company newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrainerClub
import io.reactivex.Maybe

@Dao
interface DbTrainerClubDao {

    /**
     * This read has no isDeleted filter, and as a Maybe it does not re-emit when the table
     * changes.
     */
    @Query("SELECT * FROM DbTrainerClub WHERE clubId = :clubId")
    fun load(clubId: Long): Maybe<List<DbTrainerClub>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trainers: List<DbTrainerClub>)

    @Query("DELETE FROM DbTrainerClub WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbTrainerClub")
    fun clear()

    /**
     * Scoped by company, so it spans every club of that company.
     */
    @Query("SELECT MAX(timestamp) FROM DbTrainerClub WHERE companyId = :companyId")
    fun loadDbMaxTimestamp(companyId: Long): Maybe<Long>
}
