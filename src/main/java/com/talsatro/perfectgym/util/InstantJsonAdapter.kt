/*
 * Moshi adapter reading a JSON string that has a zone or offset into an Instant; any non-string
 * value gives null.
 */
package com.talsatro.perfectgym.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

object InstantJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): Instant? =
        (reader.readJsonValue() as? String)?.let { ZonedDateTime.parse(it).toInstant() }
}
