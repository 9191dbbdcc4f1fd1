/*
 * Request parameters that carry a single e-mail address string.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class AddAdditionalEmailParams(
    val email: String
)
