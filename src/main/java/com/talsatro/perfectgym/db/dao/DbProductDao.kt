package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.DbProduct
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbProductDao {

    /**
     * Only products linked to the club through a live DbProductClub row appear. That row's value
     * and currency win over the product's own when they are not null.
     */
    @Query("""SELECT DbProduct.id, DbProductProductCategory.productCategoryId AS categoryId, DbProduct.name,
            DbProduct.description, DbProduct.active,
            IFNULL(DbProductClub.value, DbProduct.value) AS value,
            IFNULL(DbProductClub.currencyIso, DbProduct.currencyIso) AS currencyIso,
            DbProduct.companyId, DbProduct.availableFor
            FROM DbProduct
            INNER JOIN DbProductClub ON DbProductClub.productId = DbProduct.id AND DbProductClub.isDeleted = 0
            LEFT JOIN DbProductProductCategory ON DbProductProductCategory.productId = DbProduct.id
                AND DbProductProductCategory.isDeleted = 0
            WHERE DbProductClub.clubId = :clubId AND DbProduct.isDeleted = 0 AND DbProduct.isAvailable = 1""")
    /**
     * The category join yields one row per live category, or a single row with null categoryId.
     * For example, product 7 in categories 1 and 2 comes back twice.
     */
    fun loadAvailableProductsWithCategories(clubId: Long): Observable<List<AvailableProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(products: List<DbProduct>)

    @Query("DELETE FROM DbProduct WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbProduct")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbProduct")
    fun maxTimestamp(): Maybe<Long>
}
