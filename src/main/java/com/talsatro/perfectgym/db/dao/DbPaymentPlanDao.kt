/*
 * Tracks payment plans, but the read returns only the ids of a company's live plans. The other
 * methods upsert, purge flagged rows, clear the table and give the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPaymentPlan
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbPaymentPlanDao {

    /**
     * Only the id column is selected, so callers receive plain Longs. Rows of other companies and
     * rows with isDeleted = 1 are skipped.
     */
    @Query("SELECT id FROM DbPaymentPlan WHERE companyId = :companyId AND isDeleted = 0")
    fun paymentPlansS(companyId: Long): Observable<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(contacts: List<DbPaymentPlan>)

    @Query("DELETE FROM DbPaymentPlan WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbPaymentPlan")
    fun clear()

    /**
     * Not scoped by company, unlike paymentPlansS, so it spans all stored plans.
     */
    @Query("SELECT MAX(timestamp) FROM DbPaymentPlan")
    fun loadMaxTimestamp(): Maybe<Long>
}
