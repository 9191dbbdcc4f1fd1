/*
 * Reads a company's family members, keeping only rows that are not deleted and not expired. The
 * other methods upsert, purge flagged rows, wipe the table and give the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFamilyMember
import io.reactivex.Maybe
import io.reactivex.Observable
import org.threeten.bp.Instant

@Dao
interface DbFamilyMemberDao {

    /**
     * A row passes when dateUntil is null or not earlier than now. For example, with now at noon,
     * a row ending at noon stays and a row ending at 11:00 is dropped. Now is bound once per call,
     * so a row that expires later stays until the table changes or the query is called again.
     * Binding an Instant needs a Room type converter.
     */
    @Query("SELECT * FROM DbFamilyMember WHERE companyId = :companyId AND isDeleted = 0 AND (dateUntil IS NULL OR dateUntil >= :now) ORDER BY id ASC")
    fun load(companyId: Long, now: Instant): Observable<List<DbFamilyMember>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun familyMembers(members: List<DbFamilyMember>)

    @Query("DELETE FROM DbFamilyMember WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbFamilyMember")
    fun deleteAll()

    /**
     * Not scoped by company, unlike load.
     */
    @Query("SELECT MAX(timestamp) FROM DbFamilyMember")
    fun maxTimestamp(): Maybe<Long>
}
