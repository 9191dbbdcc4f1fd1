/*
 * Holds a caption and its finished flag, and either may be null.
 */
package com.talsatro.perfectgym.widget

data class CheckItem(
    val finished: Boolean?,
    val caption: String?
)
