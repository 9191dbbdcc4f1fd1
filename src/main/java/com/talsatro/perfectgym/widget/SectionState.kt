/*
 * Holds a section's name and optional description, compared by value.
 */
package com.talsatro.perfectgym.widget

data class SectionState(
    val name: String, val description: String?
)
