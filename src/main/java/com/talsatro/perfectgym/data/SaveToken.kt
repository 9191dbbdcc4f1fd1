/*
 * AppCommand carrying a token string that may be null.
 */
package com.talsatro.perfectgym.data

data class SaveToken(val token: String?) : AppCommand()
