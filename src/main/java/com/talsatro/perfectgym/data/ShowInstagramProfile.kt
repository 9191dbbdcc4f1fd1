/*
 * Command to show an Instagram profile, carrying only its URL.
 */
package com.talsatro.perfectgym.data

data class ShowInstagramProfile(val url: String) : AppCommand()
