/*
 * Moshi adapter mapping LocalDate to and from ISO yyyy-MM-dd strings; a non-string JSON value
 * reads as null, and a null date writes null.
 */
package com.talsatro.perfectgym.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate

object LocaleDateJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): LocalDate? =
        (reader.readJsonValue() as? String)?.let { LocalDate.parse(it) }

    @ToJson
    fun toJson(value: LocalDate?): String? = value?.toString()

}
