/*
 * Room access to class tags, including a query that finds which tags are used by classes in a club
 * during a time window.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesTag
import io.reactivex.Maybe
import io.reactivex.Observable
import org.threeten.bp.Instant

@Dao
interface DbClassesTagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classesTagsAction(classesTags: List<DbClassesTag>)

    /**
     * A tag appears when a non-deleted class in the club starts in the half-open range from <=
     * startDate < to and its class type carries the tag. DISTINCT removes repeats when several
     * classes share a tag.
     */
    @Query("SELECT DISTINCT DbClassesTag.* FROM DbClassesTag INNER JOIN DbClassesTypeTag ON DbClassesTypeTag.tagId = DbClassesTag.id INNER JOIN DbClasses ON DbClasses.classesTypeId = DbClassesTypeTag.classesTypeId WHERE DbClasses.clubId = :clubId AND DbClasses.startDate >= :from AND DbClasses.startDate < :to AND DbClasses.isDeleted = 0 AND DbClassesTypeTag.isDeleted = 0 AND DbClassesTag.isDeleted = 0")
    fun classesTagsForPeriodS(clubId: Long, from: Instant, to: Instant): Observable<List<DbClassesTag>>

    @Query("DELETE FROM DbClassesTag WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClassesTag")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClassesTag")
    fun maxTimestamp(): Maybe<Long>
}
