/*
 * Holds an optional email id; it defaults to null when no id is given.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ResendEmailConfirmationLinkParams(
    val emailId: Long? = null
)
