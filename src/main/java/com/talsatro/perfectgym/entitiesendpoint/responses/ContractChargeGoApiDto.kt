/*
 * Holds one contract charge with gross and to-pay money amounts; due date, description and type
 * may be null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ContractChargeGoApiDto(
    val dueDate: String? = null,
    val amountGross: MoneyGoApiDto,
    val toPay: MoneyGoApiDto,
    val description: String? = null,
    val type: String? = null,
    val contractId: Long,
    val accountId: Long,
    val companyId: Long,
    val remoteAccountId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean
)
