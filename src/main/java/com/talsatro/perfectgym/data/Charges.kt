/*
 * Groups outstanding and upcoming contract charges; each list defaults to empty and cannot be
 * null.
 */
package com.talsatro.perfectgym.data

data class Charges(
    val outstandingCharges: List<ContractCharge> = emptyList(),
    val upcomingCharges: List<ContractCharge> = emptyList()
)
