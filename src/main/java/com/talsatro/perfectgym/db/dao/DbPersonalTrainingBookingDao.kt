/*
 * Stores personal training bookings and streams those that are neither deleted nor canceled. Rows
 * are upserted by primary key and leave the table through the flag purge, the date-based purge or
 * a full wipe.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbPersonalTrainingBookingDao {

    /**
     * Canceled bookings stay in the table and are only hidden here. Neither purge removes them
     * unless they are flagged or past the threshold.
     */
    @Query("SELECT * FROM DbPersonalTrainingBooking WHERE isDeleted = 0 AND isCanceled = 0")
    fun personalTrainingsS(): Observable<List<DbPersonalTrainingBooking>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(bookings: List<DbPersonalTrainingBooking>)

    @Query("DELETE FROM DbPersonalTrainingBooking WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbPersonalTrainingBooking")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbPersonalTrainingBooking")
    fun maxTimestamp(): Maybe<Long>

    /**
     * The threshold is bound as a String and compared under SQLite's rules for the stored endDate,
     * so it must use the same form for the order to hold. A booking whose endDate equals the
     * threshold is deleted too.
     */
    @Query("DELETE FROM DbPersonalTrainingBooking WHERE endDate <= :threshold")
    fun clearOutdated(threshold: String)
}
