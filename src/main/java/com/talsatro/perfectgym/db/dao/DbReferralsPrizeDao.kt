/*
 * Keeps referral prizes as an unfiltered live stream, with batch upserts by primary key, a purge
 * of flagged rows, a full wipe and the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbReferralsPrize
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbReferralsPrizeDao {

    /**
     * Rows with isDeleted = 1 are emitted too, until clearDeleted removes them.
     */
    @Query("SELECT * FROM DbReferralsPrize")
    fun referralsPrizesS(): Observable<List<DbReferralsPrize>>

    /**
     * A prize with an existing primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(referralsPrizes: List<DbReferralsPrize>)

    @Query("DELETE FROM DbReferralsPrize WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbReferralsPrize")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbReferralsPrize")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
