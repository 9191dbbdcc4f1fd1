/*
 * Stores timeline activity statistics, streamed in full or for one activity, with batch upserts, a
 * purge of flagged rows, a full wipe and the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTimelineActivityStat
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbTimelineActivityStatDao {

    /**
     * Neither stream filters isDeleted, so flagged stats appear until clearDeleted removes them.
     */
    @Query("SELECT * FROM DbTimelineActivityStat")
    fun timelineActivityStatsS(): Observable<List<DbTimelineActivityStat>>

    /**
     * An activity with no stats emits an empty list. Room re-emits after any write to
     * DbTimelineActivityStat, even for another activity.
     */
    @Query("SELECT * FROM DbTimelineActivityStat WHERE activityId = :activityId")
    fun timelineActivityStatsForActivityS(activityId: Long): Observable<List<DbTimelineActivityStat>>

    /**
     * Replaces stats that share a primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timelineActivities: List<DbTimelineActivityStat>)

    @Query("DELETE FROM DbTimelineActivityStat WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbTimelineActivityStat")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbTimelineActivityStat")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
