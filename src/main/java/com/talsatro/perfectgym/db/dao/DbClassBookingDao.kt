/*
 * Room access to class bookings. Live reads leave out soft-deleted and canceled bookings, while
 * loadAll returns every row.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassBooking
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbClassBookingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classBookings(bookings: List<DbClassBooking>)

    @Query("SELECT * FROM DbClassBooking WHERE isDeleted = 0 AND isCanceled = 0")
    fun classBookingsS(): Observable<List<DbClassBooking>>

    /**
     * Unlike classBookingsS, applies no isDeleted or isCanceled filter, so canceled and
     * soft-deleted bookings are included.
     */
    @Query("SELECT * FROM DbClassBooking")
    fun loadAll(): Maybe<List<DbClassBooking>>

    /**
     * EXISTS yields 1 or 0, mapped to true or false. A booking that is canceled or soft-deleted
     * gives false, just like a missing id.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM DbClassBooking WHERE id = :bookingId AND isDeleted = 0 AND isCanceled = 0)")
    fun bookingExists(bookingId: Long): Maybe<Boolean>

    @Query("DELETE FROM DbClassBooking WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClassBooking")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClassBooking")
    fun maxTimestamp(): Maybe<Long>
}
