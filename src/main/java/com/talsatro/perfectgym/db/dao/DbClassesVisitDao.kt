/*
 * Room access to class visits, with a live list of visits that have no rating yet.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesVisit
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbClassesVisitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classesVisitsAction(classesVisits: List<DbClassesVisit>)

    /**
     * The IS NOT NULL filter in the subquery matters because NOT IN against a list containing NULL
     * matches no rows. Newest visits come first.
     */
    @Query("SELECT * FROM DbClassesVisit WHERE isDeleted = 0 AND id NOT IN (SELECT classVisitId FROM DbClassesRating WHERE classVisitId IS NOT NULL AND isDeleted = 0) ORDER BY startDate DESC")
    fun loadUnratedClassesVisits(): Observable<List<DbClassesVisit>>

    @Query("DELETE FROM DbClassesVisit")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClassesVisit")
    fun maxTimestamp(): Maybe<Long>
}
