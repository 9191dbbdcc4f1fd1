package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbPersonalTrainingTypeDao {

    @Query("SELECT * FROM DbPersonalTrainingType WHERE companyId = :companyId")
    fun personalTrainingTypeS(companyId: Long): Observable<List<DbPersonalTrainingType>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(types: List<DbPersonalTrainingType>)

    @Query("DELETE FROM DbPersonalTrainingType WHERE timestamp < (SELECT MAX(timestamp) FROM DbPersonalTrainingType)")
    fun clearDeleted()

    @Query("DELETE FROM DbPersonalTrainingType")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbPersonalTrainingType WHERE companyId = :companyId")
    fun loadMaxTimestamp(companyId: Long): Maybe<Long>
}
