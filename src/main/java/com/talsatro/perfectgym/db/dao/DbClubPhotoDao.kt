/*
 * Room access to club photos, storing full rows but reading back only photo URLs per club.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClubPhoto
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbClubPhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun clubsPhotosAction(clubsPhotos: List<DbClubPhoto>)

    /**
     * Emits just the photoUrl strings of one club's non-deleted photos.
     */
    @Query("SELECT photoUrl FROM DbClubPhoto WHERE clubId = :clubId AND isDeleted = 0")
    fun photoUrlsS(clubId: Long): Observable<List<String>>

    @Query("DELETE FROM DbClubPhoto WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbClubPhoto")
    fun deleteAll()

    @Query("SELECT MAX(timestamp) FROM DbClubPhoto WHERE companyId = :companyId")
    fun maxTimestamp(companyId: Long): Maybe<Long>
}
