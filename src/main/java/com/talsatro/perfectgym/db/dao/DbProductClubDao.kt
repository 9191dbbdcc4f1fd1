/*
 * Write-side store of product-to-club links. It upserts batches by primary key, purges flagged
 * rows, wipes the table and reports the newest timestamp, with no read query.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProductClub
import io.reactivex.Maybe

@Dao
interface DbProductClubDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(productsClubs: List<DbProductClub>)

    @Query("DELETE FROM DbProductClub WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbProductClub")
    fun deleteAll()

    /**
     * MAX covers flagged rows until they are purged.
     */
    @Query("SELECT MAX(timestamp) FROM DbProductClub")
    fun loadMaxTimestamp(): Maybe<Long>
}
