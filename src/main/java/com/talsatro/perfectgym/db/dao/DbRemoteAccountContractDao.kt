/*
 * Stores contracts of remote accounts and reads them with details of their payment plan and home
 * club. Reads take a list of statuses to match. The write side upserts by primary key, purges
 * flagged contracts, clears the table and gives the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountContract
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbRemoteAccountContractDao {

    /**
     * The INNER JOIN drops any contract whose payment plan row is absent. The LEFT JOINs keep
     * contracts whose account or club is absent, with homeClubName then null. The plan's own
     * isDeleted is not checked. Room expands the list into one bind argument per item, so two
     * statuses give IN (?, ?). An empty list matches no row.
     */
    @Query("""SELECT DbRemoteAccountContract.id, DbPaymentPlan.name, DbRemoteAccountContract.status,
            DbPaymentPlan.commitmentPeriodDays, DbPaymentPlan.commitmentPeriodMonths,
            DbPaymentPlan.value AS payment, DbPaymentPlan.currencyIso,
            DbRemoteAccountContract.startDate, DbRemoteAccountContract.cancelDate, DbRemoteAccountContract.endDate,
            DbClub.name AS homeClubName
            FROM DbRemoteAccountContract
            INNER JOIN DbPaymentPlan ON DbPaymentPlan.id = DbRemoteAccountContract.paymentPlanId
            LEFT JOIN DbRemoteAccount ON DbRemoteAccount.id = DbRemoteAccountContract.remoteAccountId
            LEFT JOIN DbClub ON DbClub.id = DbRemoteAccount.homeClubId
            WHERE DbRemoteAccountContract.isDeleted = 0 AND DbRemoteAccountContract.status IN (:statuses)""")
    fun loadByStatuses(statuses: List<String>): Observable<List<RemoteAccountContract>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accounts: List<DbRemoteAccountContract>)

    @Query("DELETE FROM DbRemoteAccountContract WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbRemoteAccountContract")
    fun clear()

    /**
     * Covers contract rows only, flagged ones included.
     */
    @Query("SELECT MAX(timestamp) FROM DbRemoteAccountContract")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
