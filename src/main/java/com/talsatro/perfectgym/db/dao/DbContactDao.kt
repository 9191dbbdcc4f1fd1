/*
 * Keeps contacts, which are read per club but timestamped per company. Writes replace rows by
 * primary key, one method purges rows flagged as deleted and another empties the table.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbContact
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbContactDao {

    /**
     * Rows with isDeleted = 1 are not filtered out, so they stay in the stream until clearDeleted
     * removes them. Room emits a new list after each write to DbContact.
     */
    @Query("SELECT * FROM DbContact WHERE clubId = :clubId")
    fun contactS(clubId: Long): Observable<List<DbContact>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun contacts(contacts: List<DbContact>)

    @Query("DELETE FROM DbContact WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbContact")
    fun deleteAll()

    /**
     * The scope is companyId while the read is by clubId, so one company's maximum covers all of
     * its clubs.
     */
    @Query("SELECT MAX(timestamp) FROM DbContact WHERE companyId = :companyId")
    fun maxTimestamp(companyId: Long): Maybe<Long>
}
