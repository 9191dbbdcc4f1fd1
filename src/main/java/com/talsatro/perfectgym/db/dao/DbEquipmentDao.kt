/*
 * Stores club equipment, streamed per club, with batch upserts, a purge of flagged rows, a full
 * wipe and the newest timestamp within one company.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbEquipment
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbEquipmentDao {

    /**
     * This query has no isDeleted check, so flagged equipment keeps appearing until clearDeleted
     * runs. Room re-emits after each write to DbEquipment.
     */
    @Query("SELECT * FROM DbEquipment WHERE clubId = :clubId")
    fun equipmentS(clubId: Long): Observable<List<DbEquipment>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun equipmentAction(equipment: List<DbEquipment>)

    @Query("DELETE FROM DbEquipment WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbEquipment")
    fun deleteAll()

    /**
     * Counts every club of the company, because the filter is companyId and not clubId.
     */
    @Query("SELECT MAX(timestamp) FROM DbEquipment WHERE companyId = :companyId")
    fun maxTimestamp(companyId: Long): Maybe<Long>
}
