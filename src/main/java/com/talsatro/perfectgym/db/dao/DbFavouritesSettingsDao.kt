/*
 * Persists the favourites settings record. save upserts it by primary key, load streams what the
 * table holds as one object, and deleteAll empties the table.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFavouritesSettings
import io.reactivex.Observable

@Dao
interface DbFavouritesSettingsDao {

    /**
     * A record with an existing primary key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(settings: DbFavouritesSettings)

    @Query("SELECT * FROM DbFavouritesSettings")
    fun load(): Observable<DbFavouritesSettings>

    @Query("DELETE FROM DbFavouritesSettings")
    fun deleteAll()
}
