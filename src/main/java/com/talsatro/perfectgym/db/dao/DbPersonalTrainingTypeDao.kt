/*
 * Stores personal training types per company: a live per-company stream, batch upserts by primary
 * key, a purge of flagged rows, a full wipe and a per-company newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbPersonalTrainingTypeDao {

    /**
     * Rows with isDeleted = 1 are not excluded, so they remain in the stream until clearDeleted
     * runs.
     */
    @Query("SELECT * FROM DbPersonalTrainingType WHERE companyId = :companyId")
    fun personalTrainingTypeS(companyId: Long): Observable<List<DbPersonalTrainingType>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(types: List<DbPersonalTrainingType>)

    @Query("DELETE FROM DbPersonalTrainingType WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbPersonalTrainingType")
    fun deleteAll()

    /**
     * Scoped by the same companyId as the read, so each company's maximum is independent.
     */
    @Query("SELECT MAX(timestamp) FROM DbPersonalTrainingType WHERE companyId = :companyId")
    fun maxTimestamp(companyId: Long): Maybe<Long>
}
