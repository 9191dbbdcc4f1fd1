/*
 * Stores trainers and reads them as Trainer projections: active trainers of a company, active
 * trainers linked to a club, or one trainer by id. The write side upserts by primary key, purges
 * flagged trainers, clears the table and gives a per-company newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.Trainer
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbTrainerDao {

    /**
     * Selects only the five columns Trainer reads. A trainer must be undeleted and active to
     * appear.
     */
    @Query("SELECT id, displayName, photoUrl, position, description FROM DbTrainer WHERE companyId = :companyId AND isDeleted = 0 AND isActive = 1")
    fun trainersInCompanyS(companyId: Long): Observable<List<Trainer>>

    /**
     * The club link must itself be undeleted. A trainer with two live links to the same club
     * appears twice. A change to DbTrainerClub also makes Room re-emit.
     */
    @Query("""SELECT DbTrainer.id, displayName, photoUrl, position, description FROM DbTrainer
            INNER JOIN DbTrainerClub ON DbTrainerClub.trainerId = DbTrainer.id AND DbTrainerClub.isDeleted = 0
            WHERE DbTrainerClub.clubId = :clubId AND DbTrainer.isDeleted = 0 AND DbTrainer.isActive = 1""")
    fun trainersInClubS(clubId: Long): Observable<List<Trainer>>

    /**
     * isActive is not required, so an inactive trainer still resolves. The list is empty when the
     * id is absent or flagged as deleted.
     */
    @Query("SELECT id, displayName, photoUrl, position, description FROM DbTrainer WHERE id = :trainerId AND isDeleted = 0")
    fun trainerS(trainerId: Long): Observable<List<Trainer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trainers: List<DbTrainer>)

    @Query("DELETE FROM DbTrainer WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbTrainer")
    fun clear()

    /**
     * Scoped by company, and it counts flagged and inactive trainers too.
     */
    @Query("SELECT MAX(timestamp) FROM DbTrainer WHERE companyId = :companyId")
    fun loadDbMaxTimestamp(companyId: Long): Maybe<Long>
}
