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

    @Query("SELECT * FROM DbFavouriteClub")
    fun favouriteClubsS(): Observable<List<DbFavouriteClub>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favouriteClubs: List<DbFavouriteClub>)

    @Query("DELETE FROM DbFavouriteClub WHERE timestamp < (SELECT MAX(timestamp) FROM DbFavouriteClub)")
    fun clearDeleted()

    @Query("DELETE FROM DbFavouriteClub")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbFavouriteClub")
    fun loadMaxTimestamp(): Maybe<Long>
}
