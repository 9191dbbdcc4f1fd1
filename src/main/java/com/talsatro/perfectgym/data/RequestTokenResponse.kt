/*
 * Holds a request token that may be null, and is not an AppCommand.
 */
package com.talsatro.perfectgym.data

data class RequestTokenResponse(val requestToken: String?)
