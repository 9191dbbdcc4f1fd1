/*
 * Defines a Room table of contract charges, one row per id, storing each money amount as a
 * separate value string and currency string.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbContractCharge(
    @PrimaryKey
    val id: Long,
    val dueDate: String? = null,
    val amountGrossValue: String,
    val amountGrossCurrency: String,
    val toPayValue: String,
    val toPayCurrency: String,
    val description: String? = null,
    val type: ContractChargeType,
    val contractId: Long,
    val accountId: Long,
    val companyId: Long,
    val remoteAccountId: Long,
    val timestamp: Long,
    val isDeleted: Boolean
)
