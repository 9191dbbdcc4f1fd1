/*
 * Stores a list of longs as a bracketed, comma-separated string and parses it back, rejecting
 * malformed input with IllegalArgumentException.
 */
package com.talsatro.perfectgym.util

import com.talsatro.android.commons.sharedpreferences.JsonConverterAdapter

object LongListAdapter : JsonConverterAdapter<List<Long>?> {

    /**
     * A null list is written as "[]", so it reads back as an empty list rather than null.
     */
    override fun toJson(list: List<Long>?) = list?.joinToString(",", "[", "]") ?: "[]"

    override fun fromJson(json: String): List<Long>? {
        if (json == "null") return null

        require(json.startsWith("["), { "Json array should start with \"[\"" })
        require(json.endsWith("]"), { "Json array should end with \"]\"" })

        val numbers = json.replace("[", "").replace("]", "")
        if(numbers.isBlank()) {
            return emptyList()
        }

        val parts = numbers.split(",")
        // A blank entry, as in "[1,,2]", throws here.
        if (parts.size != parts.filter { it.isNotBlank() }.size) {
            throw IllegalArgumentException("Json array should not contain empty numbers")
        }

        return try {
            // Parts are not trimmed, so "[1, 2]" fails on " 2". The NumberFormatException is
            // rethrown with the full input in its message.
            parts.map { it.toLong() }
        } catch (error: IllegalArgumentException) {
            throw IllegalArgumentException("Can't parse $json", error)
        }
    }
}
