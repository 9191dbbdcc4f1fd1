/*
 * Room access to club limits, with a per-club live read, clearing, and a per-company newest
 * timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClubLimit
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbClubLimitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun clubLimitsAction(clubLimits: List<DbClubLimit>)

    @Query("SELECT * FROM DbClubLimit WHERE clubId = :clubId AND isDeleted = 0")
    fun clubLimitS(clubId: Long): Observable<List<DbClubLimit>>

    @Query("DELETE FROM DbClubLimit WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClubLimit")
    fun deleteAll()

    /**
     * Scoped to one company, so limits stored for other companies do not affect the result.
     */
    @Query("SELECT MAX(timestamp) FROM DbClubLimit WHERE companyId = :companyId")
    fun maxTimestamp(companyId: Long): Maybe<Long>
}
