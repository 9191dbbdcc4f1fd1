/*
 * Holds favourite class types as a live stream of rows not flagged as deleted, plus batch upserts,
 * a purge of flagged rows, a full wipe and the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFavouriteClassType
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbFavouriteClassesDao {

    @Query("SELECT * FROM DbFavouriteClassType WHERE isDeleted = 0")
    fun favouriteClassesS(): Observable<List<DbFavouriteClassType>>

    /**
     * Replacing by primary key lets an incoming row with isDeleted = 1 hide an existing favourite
     * from the stream before the purge.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun favouriteClassesAction(favouriteClasses: List<DbFavouriteClassType>)

    @Query("DELETE FROM DbFavouriteClassType WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbFavouriteClassType")
    fun deleteAll()

    /**
     * Reads over flagged rows as well, so clearDeleted can lower the result.
     */
    @Query("SELECT MAX(timestamp) FROM DbFavouriteClassType")
    fun maxTimestamp(): Maybe<Long>
}
