/*
 * Room access to class types, with bulk insert overwriting existing keys, clearing, and a
 * per-company newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesType
import io.reactivex.Maybe

@Dao
interface DbClassesTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classesTypesAction(classesTypes: List<DbClassesType>)

    @Query("DELETE FROM DbClassesType WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClassesType")
    fun deleteAll()

    /**
     * Looks only at rows of the given company, so each company gets its own maximum.
     */
    @Query("SELECT MAX(timestamp) FROM DbClassesType WHERE companyId = :companyId")
    fun maxTimestamp(companyId: Long): Maybe<Long>
}
