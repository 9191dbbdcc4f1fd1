/*
 * Stores club opening hours, read per club and timestamped per company, with batch upserts, a
 * purge of flagged rows and a full wipe.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbOpeningHours
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbOpeningHoursDao {

    /**
     * There is no isDeleted filter, so rows flagged as deleted are emitted until clearDeleted
     * removes them.
     */
    @Query("SELECT * FROM DbOpeningHours WHERE clubId = :clubId")
    fun openingHoursS(clubId: Long): Observable<List<DbOpeningHours>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(hours: List<DbOpeningHours>)

    @Query("DELETE FROM DbOpeningHours WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbOpeningHours")
    fun deleteAll()

    /**
     * Scoped by company, so it spans every club of that company.
     */
    @Query("SELECT MAX(timestamp) FROM DbOpeningHours WHERE companyId = :companyId")
    fun maxTimestamp(companyId: Long): Maybe<Long>
}
