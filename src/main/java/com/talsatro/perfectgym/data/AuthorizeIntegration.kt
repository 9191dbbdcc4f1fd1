/*
 * Wraps an authorization URL as an AppCommand for dispatch.
 */
package com.talsatro.perfectgym.data

data class AuthorizeIntegration(val authUrl: String) : AppCommand()
