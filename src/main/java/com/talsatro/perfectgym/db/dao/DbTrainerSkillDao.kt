/*
 * Stores trainer skills per company, with a live stream, batch upserts, a purge of flagged rows, a
 * full wipe and a per-company newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrainerSkill
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbTrainerSkillDao {

    /**
     * There is no isDeleted filter, so flagged skills stay in the stream until clearDeleted runs.
     */
    @Query("SELECT * FROM DbTrainerSkill WHERE companyId = :companyId")
    fun trainerSkillsInCompanyS(companyId: Long): Observable<List<DbTrainerSkill>>

    /**
     * A skill with an existing primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(skills: List<DbTrainerSkill>)

    @Query("DELETE FROM DbTrainerSkill WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbTrainerSkill")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbTrainerSkill WHERE companyId = :companyId")
    fun loadDbMaxTimestamp(companyId: Long): Maybe<Long>
}
