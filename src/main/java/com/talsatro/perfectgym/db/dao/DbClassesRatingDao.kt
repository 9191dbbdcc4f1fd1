/*
 * Room access to class ratings, offering only bulk insert overwriting existing keys, deletion of
 * every row, and the largest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesRating
import io.reactivex.Maybe

@Dao
interface DbClassesRatingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classesRatings(classesRatings: List<DbClassesRating>)

    @Query("DELETE FROM DbClassesRating")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClassesRating")
    fun maxTimestamp(): Maybe<Long>
}
