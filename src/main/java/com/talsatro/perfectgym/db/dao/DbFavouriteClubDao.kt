/*
 * Holds favourite clubs the same way: a filtered live stream, replace-on-conflict upserts, a purge
 * of flagged rows, a full wipe and the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFavouriteClub
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbFavouriteClubDao {

    /**
     * Only rows with isDeleted = 0 are emitted. Room re-runs the query after any write to
     * DbFavouriteClub.
     */
    @Query("SELECT * FROM DbFavouriteClub WHERE isDeleted = 0")
    fun favouriteClubsS(): Observable<List<DbFavouriteClub>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun favouriteClubsAction(favouriteClubs: List<DbFavouriteClub>)

    @Query("DELETE FROM DbFavouriteClub WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbFavouriteClub")
    fun deleteAll()

    /**
     * Includes flagged rows, so purging the newest of them lowers the value.
     */
    @Query("SELECT MAX(timestamp) FROM DbFavouriteClub")
    fun maxTimestamp(): Maybe<Long>
}
