package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.RemoteAccountDetails
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbRemoteAccountDao {

    @Query("SELECT * FROM RemoteAccountDetails")
    fun remoteAccountsDetailsS(): Observable<List<RemoteAccountDetails>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accounts: List<DbRemoteAccount>)

    @Query("DELETE FROM DbRemoteAccount WHERE timestamp < (SELECT MAX(timestamp) FROM DbRemoteAccount)")
    fun clearDeleted()

    @Query("DELETE FROM DbRemoteAccount")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbRemoteAccount")
    fun loadDbMaxTimestamp(): Maybe<Long>
}
