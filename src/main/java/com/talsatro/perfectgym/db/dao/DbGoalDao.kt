package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.Goal
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbGoalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(goals: List<DbGoal>)

    @Query("SELECT * FROM DbGoal")
    fun goalS(): Observable<List<Goal>>

    @Query("DELETE FROM DbGoal WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbGoal")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbGoal")
    fun maxTimestamp(): Maybe<Long>
}
