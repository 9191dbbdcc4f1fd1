/*
 * Room data access for pending orders: it reads them either as raw rows or joined with their
 * products, as Observables that emit again when the queried tables change, and it replaces,
 * deletes or clears stored rows.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.PendingOrder
import io.reactivex.Observable

@Dao
interface DbPendingOrderDao {

    /**
     * The inner join leaves out orders whose product row is missing or has a non-zero isDeleted
     * flag.
     */
    @Query("SELECT DbProduct.id as productId, DbProduct.name, DbPendingOrder.orderDate, DbPendingOrder.status, DbPendingOrder.paymentId, DbPendingOrder.error FROM DbProduct JOIN DbPendingOrder ON DbProduct.id = DbPendingOrder.productId AND DbProduct.isDeleted = 0")
    fun pendingOrdersS(): Observable<List<PendingOrder>>

    @Query("SELECT * FROM DbPendingOrder")
    fun dbPendingOrdersS(): Observable<List<DbPendingOrder>>

    /**
     * A row whose key clashes with a stored row overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(pendingOrders: List<DbPendingOrder>)

    /**
     * This removes every row with this paymentId, and does nothing when none match.
     */
    @Query("DELETE FROM DbPendingOrder WHERE paymentId = :paymentId")
    fun delete(paymentId: String)

    @Query("DELETE FROM DbPendingOrder")
    fun clear()
}
