/*
 * Serves contract charges as a live stream that leaves out rows flagged as deleted. It also
 * upserts batches by primary key, purges flagged rows, wipes the table and reports the newest
 * stored timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbContractCharge
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DbContractChargeDao {

    @Query("SELECT * FROM DbContractCharge WHERE isDeleted = 0")
    fun contractChargesS(): Observable<List<DbContractCharge>>

    /**
     * A charge can be sent again with isDeleted = 1 to replace its row, which drops it from the
     * stream before clearDeleted runs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun contractChargesAction(contractCharges: List<DbContractCharge>)

    @Query("DELETE FROM DbContractCharge WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("DELETE FROM DbContractCharge")
    fun deleteAll()

    /**
     * Over an empty table, MAX yields SQL NULL rather than a number.
     */
    @Query("SELECT MAX(timestamp) FROM DbContractCharge")
    fun maxTimestamp(): Maybe<Long>
}
