/*
 * Account update result: the account id and an optional photo url.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class UpdateAccountGoApiResult(
    val accountId: Long,
    val photoUrl: String? = null
)
