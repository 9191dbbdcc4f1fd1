/*
 * Holds editable account fields; each is nullable and defaults to null.
 */
package com.talsatro.perfectgym.profile.edit

data class UserAccountData(
    val firstName: String? = null,
    val lastName: String? = null,
    val birthdate: String? = null,
    val phoneNumber: String? = null,
    val gender: String? = null,
    val instagramUrl: String? = null,
    val nickName: String? = null
)
