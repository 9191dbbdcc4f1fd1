/*
 * Describes an account profile; only email, confirmation flag, first name, id, timestamp and
 * deletion flag are required, and every other field defaults to null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class AccountGoApiDto(
    val email: String,
    val isEmailConfirmed: Boolean,
    val firstName: String,
    val lastName: String? = null,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val nickName: String? = null,
    val birthdate: String? = null,
    val phoneNumber: String? = null,
    val gender: String? = null,
    val photoUrl: String? = null,
    val instagramUrl: String? = null,
    val additionalEmails: List<AccountEmailGoApiDto>? = null
)
