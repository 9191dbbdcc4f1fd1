/*
 * Moshi adapter that reads filter type strings in any letter case and writes a value's name in
 * uppercase.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.UnitSystem
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

internal object ClubsFilterTypeJsonAdapter {
    @FromJson
    fun fromJson(value: String?): ClubsFilterType? {
        // Locale.US keeps the case mapping independent of the device locale.
        return value?.let { ClubsFilterType.valueOf(it.uppercase(Locale.US)) }
    }

    @ToJson
    fun toJson(value: UnitSystem?) = value?.name?.uppercase(Locale.US)
}
