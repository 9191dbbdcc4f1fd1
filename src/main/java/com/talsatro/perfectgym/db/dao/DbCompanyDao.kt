/*
 * Room access to companies: bulk insert overwriting existing keys, a live list of non-deleted
 * companies sorted by name, clearing, and the largest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompany
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbCompanyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun companies(companies: List<DbCompany>)

    @Query("SELECT * FROM DbCompany WHERE isDeleted = 0 ORDER BY name")
    fun loadAllO(): Observable<List<DbCompany>>

    @Query("DELETE FROM DbCompany WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbCompany")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbCompany")
    fun maxTimestamp(): Maybe<Long>
}
