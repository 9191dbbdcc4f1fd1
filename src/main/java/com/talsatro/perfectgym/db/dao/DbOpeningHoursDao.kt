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

    @Query("SELECT * FROM DbOpeningHours WHERE clubId = :clubId")
    fun openingHoursS(clubId: Long): Observable<List<DbOpeningHours>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(hours: List<DbOpeningHours>)

    @Query("DELETE FROM DbOpeningHours WHERE timestamp < (SELECT MAX(timestamp) FROM DbOpeningHours)")
    fun clearDeleted()

    @Query("DELETE FROM DbOpeningHours")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbOpeningHours WHERE companyId = :companyId")
    fun loadMaxTimestamp(companyId: Long): Maybe<Long>
}
