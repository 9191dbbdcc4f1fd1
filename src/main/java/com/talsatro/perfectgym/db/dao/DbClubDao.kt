/*
 * Room access to clubs. The by-id reads return rows regardless of isDeleted, while the list reads
 * leave out deleted clubs and, for the map, hidden ones.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClub
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbClubDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun clubsAction(clubs: List<DbClub>)

    /**
     * With no isDeleted filter, a soft-deleted club is still emitted, and a missing id gives an
     * empty list.
     */
    @Query("SELECT * FROM DbClub WHERE id = :clubId")
    fun load(clubId: Long): Observable<List<DbClub>>

    @Query("SELECT * FROM DbClub WHERE isDeleted = 0 ORDER BY name")
    fun clubsS(): Observable<List<DbClub>>

    @Query("SELECT * FROM DbClub WHERE id = :clubId")
    fun clubByIdS(clubId: Long): Observable<DbClub>

    @Query("SELECT * FROM DbClub WHERE isHidden = 0 AND isDeleted = 0")
    fun clubsVisibleOnMapS(): Observable<List<DbClub>>

    @Query("DELETE FROM DbClub WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClub")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClub")
    fun maxTimestamp(): Maybe<Long>
}
