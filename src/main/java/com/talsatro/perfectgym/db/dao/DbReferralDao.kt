/*
 * Stores referrals and reads them with the name of their club for display. The write side upserts
 * by primary key, purges flagged rows, clears the table and gives the newest timestamp.
 */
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

    /**
     * The LEFT JOIN keeps a referral whose club row is absent, and IFNULL turns that missing name
     * into an empty string. The club's own isDeleted is not checked, so a deleted club still
     * supplies its name.
     */
    @Query("""SELECT DbReferral.id, refereeFirstName, refereeLastName, status, IFNULL(DbClub.name, '') AS clubName
            FROM DbReferral LEFT JOIN DbClub ON DbClub.id = DbReferral.clubId
            WHERE DbReferral.isDeleted = 0""")
    fun referralsS(): Observable<List<Referral>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(referrals: List<DbReferral>)

    @Query("DELETE FROM DbReferral WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbReferral")
    fun clear()

    /**
     * Covers DbReferral only; club changes do not affect it.
     */
    @Query("SELECT MAX(timestamp) FROM DbReferral")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
