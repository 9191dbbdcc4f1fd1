/*
 * Stores exceptions to club opening hours, streamed per club. Writes replace rows by primary key,
 * flagged rows can be purged, clear empties the table, and the newest timestamp is read per
 * company.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbOpeningHoursExceptionsDao {

    /**
     * Flagged rows are not filtered here, so they remain visible until clearDeleted runs. Room
     * re-emits after each write to the table.
     */
    @Query("SELECT * FROM DbOpeningHoursExceptions WHERE clubId = :clubId")
    fun openingHoursExceptionsS(clubId: Long): Observable<List<DbOpeningHoursExceptions>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(hours: List<DbOpeningHoursExceptions>)

    @Query("DELETE FROM DbOpeningHoursExceptions WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbOpeningHoursExceptions")
    fun clear()

    /**
     * Filters on companyId while the read filters on clubId, so one value covers all of a
     * company's clubs.
     */
    @Query("SELECT MAX(timestamp) FROM DbOpeningHoursExceptions WHERE companyId = :companyId")
    fun loadMaxTimestamp(companyId: Long): Maybe<Long>
}
