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

    @Query("SELECT * FROM AvailableProduct WHERE clubId = :clubId")
    fun loadAvailableProductsWithCategories(clubId: Long): Observable<List<AvailableProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(products: List<DbProduct>)

    @Query("DELETE FROM DbProduct WHERE timestamp < (SELECT MAX(timestamp) FROM DbProduct)")
    fun clearDeleted()

    @Query("DELETE FROM DbProduct")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbProduct")
    fun maxTimestamp(): Maybe<Long>
}
