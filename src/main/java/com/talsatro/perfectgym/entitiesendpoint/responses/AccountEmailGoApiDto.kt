/*
 * Describes one account email address, with primary and confirmation flags plus id, timestamp and
 * deletion flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class AccountEmailGoApiDto(
    val email: String,
    val isPrimary: Boolean,
    val isEmailConfirmed: Boolean,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
