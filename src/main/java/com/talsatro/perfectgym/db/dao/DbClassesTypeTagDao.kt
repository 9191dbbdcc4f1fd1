/*
 * Room access to links between class types and tags: bulk insert overwriting existing keys,
 * clearing of soft-deleted or all rows, and the largest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesTypeTag
import io.reactivex.Maybe

@Dao
interface DbClassesTypeTagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun classesTypesTagsAction(classesTypesTags: List<DbClassesTypeTag>)

    @Query("DELETE FROM DbClassesTypeTag WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClassesTypeTag")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClassesTypeTag")
    fun maxTimestamp(): Maybe<Long>
}
