/*
 * Stores remote accounts and reads them with their company's name, photo and a count of its
 * visible clubs. The write side upserts by primary key, purges flagged accounts, clears the table
 * and gives the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.RemoteAccountDetails
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbRemoteAccountDao {

    /**
     * The correlated subquery counts, for each account, the clubs of its company that are neither
     * deleted nor hidden. For example, 4 clubs with 1 hidden and 1 deleted gives companyClubs = 2.
     * The INNER JOIN drops accounts whose company row is absent.
     */
    @Query("""SELECT DbRemoteAccount.id, DbRemoteAccount.companyId, homeClubId, isSelected,
            DbCompany.name AS companyName, DbCompany.photoUrl AS companyPhotoUrl,
            (SELECT COUNT(*) FROM DbClub WHERE DbClub.companyId = DbRemoteAccount.companyId
                AND DbClub.isDeleted = 0 AND DbClub.isHidden = 0) AS companyClubs,
            remoteId
            FROM DbRemoteAccount INNER JOIN DbCompany ON DbCompany.id = DbRemoteAccount.companyId
            WHERE DbRemoteAccount.isDeleted = 0""")
    fun remoteAccountsDetailsS(): Observable<List<RemoteAccountDetails>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accounts: List<DbRemoteAccount>)

    @Query("DELETE FROM DbRemoteAccount WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbRemoteAccount")
    fun clear()

    /**
     * Covers account rows only; company or club changes do not move it.
     */
    @Query("SELECT MAX(timestamp) FROM DbRemoteAccount")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
