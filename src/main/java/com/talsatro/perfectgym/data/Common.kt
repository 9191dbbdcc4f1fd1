/*
 * Extension properties build display strings for addresses and person names, next to two OAuth
 * label constants.
 */
package com.talsatro.perfectgym.data

const val OAUTH_1 = "OAuth1"
const val OAUTH_2 = "OAuth2"

val Address.lines get() = if (line2.isNullOrBlank()) line1 else "$line1 $line2"
val Address.formatted get() = "$lines, $city"
/**
 * Null parts are dropped and trimming removes stray spaces, so both names null or blank gives
 * "Unknown".
 */
val Person.name get() = listOfNotNull(firstName, lastName).joinToString(" ").trim().let { if (it.isNotEmpty()) it else "Unknown" }
