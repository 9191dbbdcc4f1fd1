/*
 * Room access to class type rating summaries, with only a bulk insert that overwrites existing
 * keys and the largest stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import io.reactivex.Maybe

@Dao
interface DbClassesTypesRatingSummaryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classesTypesRatingSummariesAction(summaries: List<DbClassesTypesRatingSummary>)

    @Query("SELECT MAX(timestamp) FROM DbClassesTypesRatingSummary")
    fun maxTimestamp(): Maybe<Long>
}
