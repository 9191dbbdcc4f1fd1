/*
 * Room access to class participants, with a live per-class read plus bulk insert, clearing and the
 * newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesParticipant
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbClassesParticipantsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classesParticipants(classesParticipants: List<DbClassesParticipant>)

    /**
     * Only participants of the given class that are neither soft-deleted nor canceled are emitted.
     */
    @Query("SELECT * FROM DbClassesParticipant WHERE classesId = :classesId AND isDeleted = 0 AND isCanceled = 0")
    fun load(classesId: Long): Observable<List<DbClassesParticipant>>

    @Query("DELETE FROM DbClassesParticipant WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClassesParticipant")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClassesParticipant")
    fun maxTimestamp(): Maybe<Long>
}
