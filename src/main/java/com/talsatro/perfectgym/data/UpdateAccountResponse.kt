/*
 * Holds a single account id as the result of an account update.
 */
package com.talsatro.perfectgym.data

data class UpdateAccountResponse(
        val accountId: Long
)
