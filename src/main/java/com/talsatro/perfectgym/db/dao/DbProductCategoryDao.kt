/*
 * Stores product categories, streamed per company, with batch upserts, a purge of flagged rows, a
 * full wipe and the newest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProductCategory
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbProductCategoryDao {

    /**
     * Does not filter isDeleted, so flagged categories show until clearDeleted removes them.
     */
    @Query("SELECT * FROM DbProductCategory WHERE companyId = :companyId")
    fun productCategoriesS(companyId: Long): Observable<List<DbProductCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(productCategories: List<DbProductCategory>)

    @Query("DELETE FROM DbProductCategory WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbProductCategory")
    fun deleteAll()

    /**
     * Not scoped by company, unlike the read, so it spans every company's rows.
     */
    @Query("SELECT MAX(timestamp) FROM DbProductCategory")
    fun loadMaxTimestamp(): Maybe<Long>
}
