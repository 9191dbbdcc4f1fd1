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

    @Query("SELECT * FROM Trainer WHERE companyId = :companyId")
    fun trainersInCompanyS(companyId: Long): Observable<List<Trainer>>

    @Query("SELECT * FROM Trainer WHERE clubId = :clubId")
    fun trainersInClubS(clubId: Long): Observable<List<Trainer>>

    @Query("SELECT * FROM Trainer WHERE id = :trainerId")
    fun trainerS(trainerId: Long): Observable<List<Trainer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trainers: List<DbTrainer>)

    @Query("DELETE FROM DbTrainer WHERE timestamp < (SELECT MAX(timestamp) FROM DbTrainer)")
    fun clearDeleted()

    @Query("DELETE FROM DbTrainer")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbTrainer WHERE companyId = :companyId")
    fun loadDbMaxTimestamp(companyId: Long): Maybe<Long>
}
