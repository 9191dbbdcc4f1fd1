package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPushNotification
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbPushNotificationDao {

    /**
     * Counts only unread, live notifications. COUNT over no rows is 0, so the result is never
     * NULL.
     */
    @Query("SELECT COUNT(*) FROM DbPushNotification WHERE isRead = 0 AND isDeleted = 0")
    fun loadUnreadNotificationsNumber(): Maybe<Int>

    /**
     * Leaves timestamp unchanged, so this local change does not move loadMaxTimestamp.
     */
    @Query("UPDATE DbPushNotification SET isRead = 1 WHERE id = :id")
    fun updateIsRead(id: Long)

    @Query("UPDATE DbPushNotification SET isRead = 1")
    fun updateAllIsRead()

    @Query("SELECT * FROM DbPushNotification WHERE id = :id LIMIT 1")
    fun load(id: Long): Maybe<DbPushNotification>

    @Query("SELECT * FROM DbPushNotification WHERE id = :id")
    fun pushNotificationS(id: Long): Observable<List<DbPushNotification>>

    @Query("SELECT * FROM DbPushNotification")
    fun pushNotificationsS(): Observable<List<DbPushNotification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(notifications: List<DbPushNotification>)

    @Query("DELETE FROM DbPushNotification WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbPushNotification")
    fun clear()

    @Query("SELECT MAX(timestamp) FROM DbPushNotification")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * threshold is a String, so the comparison only orders correctly when it matches sentDate's
     * stored format. Notifications sent exactly at threshold are removed too.
     */
    @Query("DELETE FROM DbPushNotification WHERE sentDate <= :threshold")
    fun clearOutdated(threshold: String)
}
