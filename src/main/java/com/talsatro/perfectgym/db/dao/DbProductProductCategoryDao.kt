/*
 * Write-side store of links between products and product categories: batch upserts by primary key,
 * a purge of flagged rows, a full wipe and the newest timestamp, with no read query.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProductProductCategory
import io.reactivex.Maybe

@Dao
interface DbProductProductCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(productProductCategories: List<DbProductProductCategory>)

    @Query("DELETE FROM DbProductProductCategory WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbProductProductCategory")
    fun deleteAll()

    /**
     * Includes flagged rows, so it can drop after clearDeleted.
     */
    @Query("SELECT MAX(timestamp) FROM DbProductProductCategory")
    fun loadMaxTimestamp(): Maybe<Long>
}
