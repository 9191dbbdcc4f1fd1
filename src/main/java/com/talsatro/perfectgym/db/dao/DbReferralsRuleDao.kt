/*
 * Keeps referral rules as an unfiltered live stream, with batch upserts by primary key, a purge of
 * flagged rows, a full wipe and the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbReferralsRule
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbReferralsRuleDao {

    /**
     * Rows with isDeleted = 1 are not excluded, so they stay visible until clearDeleted runs.
     */
    @Query("SELECT * FROM DbReferralsRule")
    fun referralsRulesS(): Observable<List<DbReferralsRule>>

    /**
     * Replaces any stored rule with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(referralsRules: List<DbReferralsRule>)

    @Query("DELETE FROM DbReferralsRule WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbReferralsRule")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbReferralsRule")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
