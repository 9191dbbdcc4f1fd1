/*
 * Pairs a stored English gender name with its translated display label.
 */
package com.talsatro.perfectgym.profile.edit

internal data class Gender(val englishName: String, val translatedName: String) {
    override fun toString(): String = translatedName
}
