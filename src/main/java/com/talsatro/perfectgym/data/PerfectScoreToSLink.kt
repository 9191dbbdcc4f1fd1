/*
 * Carries one URL as a value type compared by its content.
 */
package com.talsatro.perfectgym.data

data class PerfectScoreToSLink(val url: String)
