/*
 * Room access to account products. Besides bulk insert, clearing and the newest-timestamp query,
 * it builds the bought-products list by joining each account product to its club and product.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.DbAccountProduct
import io.reactivex.Maybe
import io.reactivex.Observable
import org.threeten.bp.Instant

@Dao
interface DbAccountProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(accountProducts: List<DbAccountProduct>)

    @Query("DELETE FROM DbAccountProduct")
    fun clear()

    @Query("DELETE FROM DbAccountProduct WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Inner joins drop an account product whose club or product row is missing or soft-deleted.
     * type is 'Historic' when currentQuantity <= 0 or expireDateUtc <= now, otherwise 'Active'.
     * For example, quantity 3 expiring next week is Active, and quantity 0 is Historic. Sorting
     * type ascending puts Active before Historic, then newest purchase first within each group.
     */
    @Query("SELECT DbAccountProduct.id, DbProduct.id AS productId, DbProduct.name, DbAccountProduct.initialQuantity, DbAccountProduct.currentQuantity, DbAccountProduct.purchaseDateUtc, DbAccountProduct.expireDateUtc, DbClub.name AS 'clubName', DbProduct.active, CASE WHEN DbAccountProduct.currentQuantity <= 0 OR DbAccountProduct.expireDateUtc <= :now THEN 'Historic' ELSE 'Active' END AS 'type' FROM DbAccountProduct INNER JOIN DbClub ON DbAccountProduct.clubId = DbClub.id INNER JOIN DbProduct ON DbAccountProduct.productId = DbProduct.id WHERE DbAccountProduct.isDeleted = 0 AND DbClub.isDeleted = 0 AND DbProduct.isDeleted = 0 ORDER BY type ASC, DbAccountProduct.purchaseDateUtc DESC")
    fun boughtProductsS(now: Instant): Observable<List<BoughtProduct>>

    @Query("SELECT MAX(timestamp) FROM DbAccountProduct")
    fun loadMaxTimestamp(): Maybe<Long>
}
