/*
 * Holds favourite trainers as a live stream of rows not flagged as deleted, with batch upserts, a
 * purge of flagged rows, a full wipe and the newest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbFavouriteTrainerDao {

    /**
     * Room runs this again and emits a fresh list whenever DbFavouriteTrainer is written,
     * including by the methods below.
     */
    @Query("SELECT * FROM DbFavouriteTrainer WHERE isDeleted = 0")
    fun favouriteTrainersS(): Observable<List<DbFavouriteTrainer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun favouriteTrainersAction(favouriteTrainers: List<DbFavouriteTrainer>)

    @Query("DELETE FROM DbFavouriteTrainer WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbFavouriteTrainer")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbFavouriteTrainer")
    fun maxTimestamp(): Maybe<Long>
}
