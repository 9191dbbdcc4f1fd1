package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.data.Referral
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbReferralDao {

    @Query("SELECT * FROM Referral")
    fun referralsS(): Observable<List<Referral>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(referrals: List<DbReferral>)

    @Query("DELETE FROM DbReferral WHERE timestamp < (SELECT MAX(timestamp) FROM DbReferral)")
    fun clearDeleted()

    @Query("DELETE FROM DbReferral")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbReferral")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
