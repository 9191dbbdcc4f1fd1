package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountContract
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbRemoteAccountContractDao {

    @Query("SELECT * FROM DbRemoteAccountContract WHERE state IN (:statuses)")
    fun loadByStatuses(statuses: List<String>): Observable<List<RemoteAccountContract>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accounts: List<DbRemoteAccountContract>)

    @Query("DELETE FROM DbRemoteAccountContract WHERE timestamp < (SELECT MAX(timestamp) FROM DbRemoteAccountContract)")
    fun clearDeleted()

    @Query("DELETE FROM DbRemoteAccountContract")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbRemoteAccountContract")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
