/*
 * Stores links between products and payment plans. The read returns only the two id columns of
 * live links; the other methods upsert, purge flagged rows, clear the table and give the newest
 * timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProductPaymentPlan
import com.talsatro.perfectgym.data.ProductPaymentPlan
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbProductPaymentPlanDao {

    /**
     * Only productId and paymentPlanId are selected, and Room maps them onto ProductPaymentPlan.
     * Links with isDeleted = 1 are skipped.
     */
    @Query("SELECT productId, paymentPlanId FROM DbProductPaymentPlan WHERE isDeleted = 0")
    fun productPaymentPlansS(): Observable<List<ProductPaymentPlan>>

    /**
     * A link with an existing primary key replaces the stored one, which can set its deleted flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(productPaymentPlans: List<DbProductPaymentPlan>)

    @Query("DELETE FROM DbProductPaymentPlan WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbProductPaymentPlan")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbProductPaymentPlan")
    fun loadMaxTimestamp(): Maybe<Long>
}
