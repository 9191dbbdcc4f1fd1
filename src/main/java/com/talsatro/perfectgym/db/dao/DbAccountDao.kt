/*
 * Room access to DbAccount rows. Writes are list inserts that overwrite rows with an existing key.
 * Reads are an Observable that leaves out soft-deleted rows, and flagged rows can be purged
 * separately.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbAccount
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbAccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun accounts(accounts: List<DbAccount>)

    @Query("SELECT * FROM DbAccount WHERE isDeleted = 0")
    fun loadUserAccount(): Observable<List<DbAccount>>

    @Query("DELETE FROM DbAccount WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbAccount")
    fun deleteAll()

    /**
     * Counts soft-deleted rows too, so a deleted row's timestamp still raises the maximum until
     * clearDeleted removes it.
     */
    @Query("SELECT MAX(timestamp) FROM DbAccount")
    fun maxTimestamp(): Maybe<Long>
}
